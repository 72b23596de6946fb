/*
 * Stands in for the com.hornet.dateconverter library, which no reachable registry serves: a date,
 * its month zero-based and its weekday 1 = Sunday to 7 = Saturday.
 */
package com.hornet.dateconverter;

public class Model {

    private final int year, month, day, dayOfWeek;

    Model(int year, int month, int day, int dayOfWeek) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }
}
