// Stand-in for Android-PickerView: a DatePickerDialog that hands the chosen day to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Opens on the last chosen day (today at first). */
    public void show() {
        // A system date dialog replaces the library's wheels; time of day is cleared.
        new DatePickerDialog(context, (view, year, month, day) -> {
            selected.clear();
            selected.set(year, month, day);
            listener.onTimeSelect(selected.getTime(), view);
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
    }
}
