/*
 * Reads a Bikram Sambat year, month and day from three text fields when the convert button is
 * pressed. It converts them with DateConverter.getEnglishDate and writes the Gregorian year, month
 * name, day and weekday into the output view. Any failure to parse or convert shows an "Invalid
 * Date" toast instead.
 */
package com.dalretor.dateconverter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Converts a Nepali date typed into the year, month (1-12) and day fields to the Gregorian calendar.
 */
public class FragmentNepaliToEnglish extends Fragment {

    /**
     * Bound in onCreateView and read by the click listener only when it fires, so each conversion
     * uses whatever text the fields hold at that moment.
     */
    EditText year, month, day;
    TextView output;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nepali_to_english, container, false);

        year = view.findViewById(R.id.NepaliToEnglishInputYear);
        month = view.findViewById(R.id.NepaliToEnglishInputMonth);
        day = view.findViewById(R.id.NepaliToEnglishInputDay);
        output = view.findViewById(R.id.NepaliToEnglishOutput);

        view.findViewById(R.id.convertNepaliDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty field throws here as a rejected date does; the output stays.
                    Model model = new DateConverter().getEnglishDate(
                            Integer.parseInt(year.getText().toString()),
                            Integer.parseInt(month.getText().toString()),
                            Integer.parseInt(day.getText().toString()));
                    // The model's month is zero-based, hence getMonth; for example BS 2083, 9, 1
                    // gives "2026 December 16" with "Wednesday" on the next line.
                    output.setText(model.getYear() + " " + getMonth(model.getMonth()) + " "
                            + model.getDay() + "\n" + FragmentEnglishToNepali.getDay(model.getDayOfWeek()));
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Invalid Date", Toast.LENGTH_LONG).show();
                }
            }
        });

        return view;
    }


    /** Maps a zero-based Gregorian month, 0 = January to 11 = December; else an empty string. */
    public static String getMonth(int month) {
        // Locale.ENGLISH keeps the names fixed whatever the device locale; getMonth(11) gives
        // "December", while getMonth(12) or getMonth(-1) gives "".
        return month >= 0 && month < 12 ? new DateFormatSymbols(Locale.ENGLISH).getMonths()[month] : "";
    }
}
