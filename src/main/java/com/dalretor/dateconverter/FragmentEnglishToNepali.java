/*
 * Shows a Gregorian (AD) date and its Nepali (BS) equivalent in one fragment. onCreateView binds
 * the output text views and fills them with today's year, day, month and weekday. It wires a
 * button that opens a date picker. The picked date goes to myDateSetListener, which calls
 * DateConverter.getNepaliDate and overwrites the same views with the result plus a caption of the
 * original date. The static getMonth and getDay turn numeric indexes into names for display.
 */
package com.dalretor.dateconverter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

import java.util.Calendar;

public class FragmentEnglishToNepali extends Fragment {

    /**
     * Bound in onCreateView and rewritten by myDateSetListener on each successful conversion;
     * option only gets text once a date has been picked.
     */
    TextView year, day, month, dayOfWeek, option;
    Button datePicker;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_english_to_nepali, container, false);

        year = view.findViewById(R.id.EnglishToNepaliOutputYear);
        day = view.findViewById(R.id.EnglishToNepaliOutputDay);
        month = view.findViewById(R.id.EnglishToNepaliOutputMonth);
        dayOfWeek = view.findViewById(R.id.EnglishToNepaliOutputWeekDay);
        option = view.findViewById(R.id.textViewOption);
        datePicker = view.findViewById(R.id.pickEnglishDate);

        // Before any pick, the views show today's Gregorian date, not a converted one.
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        year.setText(mYear + "");
        day.setText(mDay + "");
        month.setText(FragmentNepaliToEnglish.getMonth(mMonth));
        // Calendar.DAY_OF_WEEK counts Sunday as 1, which is the numbering getDay expects.
        dayOfWeek.setText(getDay(mDayOfWeek));

        datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar currentDate = Calendar.getInstance();
                // The dialog opens on the current date every time, not on the last picked one, and
                // reports the choice to myDateSetListener.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), myDateSetListener,
                        currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                        currentDate.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        return view;
    }


    /**
     * Created along with the fragment, so it exists before onCreateView runs, but it only fires
     * after the button set up there has opened the picker and the views are bound.
     */
    private DatePickerDialog.OnDateSetListener myDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            DateConverter dc = new DateConverter();
            // the picker's month is zero-based, the converter expects 1-12
            m = m + 1;
            // If getNepaliDate throws, for example for a date the converter does not cover, no
            // view is changed and only the toast appears.
            try {
                Model model = dc.getNepaliDate(y, m, d);
                // m - 1 undoes the increment above: picking 15 March gives m = 2 from the picker,
                // 3 for the converter, and 2 again here.
                option.setText("Original Date\n " + y + " " + FragmentNepaliToEnglish.getMonth(m - 1) + " " + d + "\n\nConverted To");
                year.setText(model.getYear() + "");
                month.setText(getMonth(model.getMonth()));
                day.setText(model.getDay() + "");
                dayOfWeek.setText(getDay(model.getDayOfWeek()));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Date Out Of Range", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Maps a zero-based index to a Nepali month name, for example 3 gives Shrawan; any value
     * outside 0 to 11 falls through the switch and yields an empty string.
     */
    public static String getMonth(int month) {
        String month1 = "";
        switch (month) {
            case 0:
                month1 = "Baisakh";
                break;
            case 1:
                month1 = "Jestha";
                break;
            case 2:
                month1 = "Ashar";
                break;
            case 3:
                month1 = "Shrawan";
                break;
            case 4:
                month1 = "Bhadra";
                break;
            case 5:
                month1 = "Ashoj";
                break;
            case 6:
                month1 = "Kartik";
                break;
            case 7:
                month1 = "Mangsir";
                break;
            case 8:
                month1 = "Poush";
                break;
            case 9:
                month1 = "Magh";
                break;
            case 10:
                month1 = "Falgun";
                break;
            case 11:
                month1 = "Chaitra";
                break;
        }

        return month1;
    }

    /**
     * Maps a Calendar-style weekday, 1 for Sunday through 7 for Saturday, to its English name;
     * other values yield an empty string.
     */
    public static String getDay(int day) {
        String dayOfWeek = "";
        switch (day) {
            case 1:
                dayOfWeek = "Sunday";
                break;
            case 2:
                dayOfWeek = "Monday";
                break;
            case 3:
                dayOfWeek = "Tuesday";
                break;
            case 4:
                dayOfWeek = "Wednesday";
                break;
            case 5:
                dayOfWeek = "Thursday";
                break;
            case 6:
                dayOfWeek = "Friday";
                break;
            case 7:
                dayOfWeek = "Saturday";
                break;

        }
        return dayOfWeek;
    }


}
