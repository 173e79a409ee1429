package com.welvenia.basic.Utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker (Android's DatePickerDialog) that opens on today and hands the picked year, month
 * (1-12) and day on as plain numbers, e.g. "2024", "3", "5".
 */
public class DatePickerHelper {
    private final Context context;
    private final PickListener listener;

    public interface PickListener {
        void onDatePicked(String year, String month, String date);
    }

    public DatePickerHelper(Context context, PickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(year), String.valueOf(month + 1), String.valueOf(dayOfMonth));
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
