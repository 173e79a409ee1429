// Stand-in for DatePicker (com.codbking.widget) DatePickDialog: a date/time dialog (the wheels of the
// pickerview stand-in) within this year +- the year limit; OK hands the Date to OnSureLisener.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * Each show() builds a new picker from the stored settings, with the selection at the time this
 * object was made. The Dialog itself is never shown or dismissed here, so isShowing answers for
 * the picker alone. Because title starts as an empty string, the formatted start date becomes the
 * title only after setTitle(null).
 */
public class DatePickDialog extends Dialog {
    private final Context context;
    private CharSequence title = "";
    private DateType type = DateType.TYPE_ALL;
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private int yearLimit = 10;
    private Date startDate = new Date();
    private OnSureLisener onSureLisener;
    private OnChangeLisener onChangeLisener;
    private TimePickerView picker;

    public DatePickDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type == null ? DateType.TYPE_ALL : type;
    }

    /** Format of the date shown as the title when no title is set. */
    public void setMessageFormat(String format) {
        this.messageFormat = format;
    }

    /** Years shown: this year - limit .. this year + limit. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        this.onSureLisener = listener;
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        this.onChangeLisener = listener;
    }

    @Override
    public void show() {
        Calendar start = Calendar.getInstance();
        start.set(start.get(Calendar.YEAR) - yearLimit, 0, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(end.get(Calendar.YEAR) + yearLimit, 11, 31, 23, 59, 59);
        Calendar selected = Calendar.getInstance();
        selected.setTime(startDate);
        picker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onSureLisener != null) {
                    onSureLisener.onSure(date);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                if (onChangeLisener != null) {
                    onChangeLisener.onChanged(date);
                }
            }
        }).setType(type.getFields()).setRangDate(start, end).setDate(selected)
                .setTitleText(title == null ? new SimpleDateFormat(messageFormat, Locale.CHINA).format(startDate) : title.toString())
                .build();
        picker.show();
    }

    @Override
    public void dismiss() {
        if (picker != null) {
            picker.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return picker != null && picker.isShowing();
    }
}
