/*
 * Stands in for the com.hornet.dateconverter library, which no reachable registry serves:
 * converts between the Gregorian and Bikram Sambat calendars for BS 2000-2090.
 */
package com.hornet.dateconverter;

import java.util.Calendar;
import java.util.TimeZone;

public class DateConverter {

    /** BS 2000 to 2090, twelve digits a year, each a month's length less 29, Baisakh first. */
    private static final String MONTHS =
            "132321110102223222101011223321101011232321110012132321110102223222101011223321101011232321110012"
            + "222322011002223222101011223321101011232321110012222322011011223222101011223321101011232321110012"
            + "222322011011223222101011232321101011232321110102222322101011223222101011232321110011232321110102"
            + "222322101011223222101011232321110012132321110102223222101011223231101011232321110012132321110102"
            + "223222101011223321101011232321110012132322011002223222101011223321101011232321110012222322011011"
            + "223222101011223321101011232321110012222322011011223222101011232321101011232321110012222322101011"
            + "223222101011232321110011232321110102222322101011223222101011232321110011232321110102223222101011"
            + "223231101011232321110012132321110102223222101011223321101011232321110012132322010102223222101011"
            + "223321101011232321110012222322011002223222101011223321101011232321110012222322011011223222101011"
            + "232321101011232321110012222322101011223222101011232321110011232321110102222322101011223222101011"
            + "232321110011232321110102223222101011223222101011223221110111232312110111132321110111223222110111"
            + "123312110111132321110111132321110111";

    /** BS 2000 Baisakh 1. */
    private static final Calendar START = gregorian(1943, 4, 14);

    /** Converts a Gregorian date, month 1-12, to the Bikram Sambat calendar. */
    public Model getNepaliDate(int year, int month, int day) {
        Calendar date = gregorian(year, month, day);
        long left = (date.getTimeInMillis() - START.getTimeInMillis()) / 86400000L;
        for (int i = 0; left >= 0 && i < MONTHS.length(); i++) {
            int length = length(i);
            if (left < length) {
                return new Model(2000 + i / 12, i % 12, (int) left + 1, date.get(Calendar.DAY_OF_WEEK));
            }
            left -= length;
        }
        throw new IllegalArgumentException("Date out of range");
    }

    /** Converts a Bikram Sambat date, month 1-12, to the Gregorian calendar. */
    public Model getEnglishDate(int year, int month, int day) {
        int index = (year - 2000) * 12 + month - 1;
        if (month < 1 || month > 12 || day < 1 || day > length(index)) {
            throw new IllegalArgumentException("Date out of range");
        }
        int days = day - 1;
        for (int i = 0; i < index; i++) {
            days += length(i);
        }
        Calendar date = (Calendar) START.clone();
        date.add(Calendar.DAY_OF_MONTH, days);
        return new Model(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_WEEK));
    }

    /** The length of a month counted from BS 2000 Baisakh; throws outside the table. */
    private static int length(int month) {
        return 29 + MONTHS.charAt(month) - '0';
    }

    private static Calendar gregorian(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
