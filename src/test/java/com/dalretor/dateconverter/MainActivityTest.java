/*
 * Drives MainActivity through Robolectric, clicking views by id and reading TextViews. It checks
 * the two tabs, AD-to-BS conversion through the date picker dialog and BS-to-AD conversion of
 * typed fields. Failed conversions are checked by their toasts and by the output keeping its
 * earlier text.
 */
package com.dalretor.dateconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsWithBothTabs() {
        ViewPager pager = activity.findViewById(R.id.viewPagerMain);
        assertEquals("BS-AD AD-BS", pager.getAdapter().getPageTitle(0) + " " + pager.getAdapter().getPageTitle(1));
        // Fragment order in the manager follows the pages: BS-AD first, AD-BS second.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof FragmentNepaliToEnglish);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof FragmentEnglishToNepali);
    }

    @Test
    public void adToBsShowsTodayThenConvertsPickedDate() {
        // Before any pick, the AD-BS output holds today's Gregorian date as year, full English
        // month name, day and weekday.
        assertEquals(new SimpleDateFormat("yyyy MMMM d EEEE", Locale.ENGLISH).format(new Date()), adToBs());

        // The dialog opens on today with a one-based month, while the 3 picked here is zero-based,
        // so the date chosen is April 13, 2024.
        assertEquals(new SimpleDateFormat("yyyy M d").format(new Date()), pick(2024, 3, 13));
        assertEquals("Original Date\n 2024 April 13\n\nConverted To", text(R.id.textViewOption));
        // AD 2024 April 13 is BS 2081 Baisakh 1, a Saturday.
        assertEquals("2081 Baisakh 1 Saturday", adToBs());

        pick(1900, 0, 1);
        assertEquals("Date Out Of Range", ShadowToast.getTextOfLatestToast());
        // The rejected pick leaves the previous result in place.
        assertEquals("2081 Baisakh 1 Saturday", adToBs());
    }

    @Test
    public void bsToAdConvertsTypedDate() {
        assertEquals("2026 December 16\nWednesday", bsToAd("2083", "9", "1"));
        // Baisakh 2081 has 31 days.
        assertEquals("2026 December 16\nWednesday", bsToAd("2081", "1", "32"));
        assertEquals("2026 December 16\nWednesday", bsToAd("2081", "1", ""));
        // One toast each for day 32 and for the empty day; the first, valid conversion shows none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** Returns the date that the dialog opened on. */
    private String pick(int year, int month, int day) {
        activity.findViewById(R.id.pickEnglishDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        DatePicker opened = dialog.getDatePicker();
        String date = opened.getYear() + " " + (opened.getMonth() + 1) + " " + opened.getDayOfMonth();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work queued on the main looper by the button click, so the output views are updated
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return date;
    }

    private String adToBs() {
        return text(R.id.EnglishToNepaliOutputYear) + " " + text(R.id.EnglishToNepaliOutputMonth) + " "
                + text(R.id.EnglishToNepaliOutputDay) + " " + text(R.id.EnglishToNepaliOutputWeekDay);
    }

    /**
     * Returns whatever the output holds after the click, so a rejected input returns the previous
     * result.
     */
    private String bsToAd(String year, String month, String day) {
        ((TextView) activity.findViewById(R.id.NepaliToEnglishInputYear)).setText(year);
        ((TextView) activity.findViewById(R.id.NepaliToEnglishInputMonth)).setText(month);
        ((TextView) activity.findViewById(R.id.NepaliToEnglishInputDay)).setText(day);
        activity.findViewById(R.id.convertNepaliDate).performClick();
        return text(R.id.NepaliToEnglishOutput);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
