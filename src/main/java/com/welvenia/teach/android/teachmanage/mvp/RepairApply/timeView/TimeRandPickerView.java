package com.welvenia.teach.android.teachmanage.mvp.RepairApply.timeView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Date;

import pickerview.configure.PickerOptions;
import pickerview.view.BasePickerView;
import pickerview.view.TimePickerView;

/**
 * A time-range picker: the wheels of a start picker (left options) and an end picker (right
 * options) side by side under one top bar; submit hands both dates to the listener.
 */
public class TimeRandPickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date1, Date date2);
    }

    private final TimePickerView leftPicker;
    private final TimePickerView rightPicker;
    private Date leftDate;
    private Date rightDate;
    private OnTimeSelectListener listener;

    public TimeRandPickerView(PickerOptions leftOptions, PickerOptions rightOptions) {
        super(leftOptions);
        leftOptions.timeSelectListener = new pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                leftDate = date;
            }
        };
        rightOptions.timeSelectListener = new pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                rightDate = date;
            }
        };
        leftPicker = new TimePickerView(leftOptions);
        rightPicker = new TimePickerView(rightOptions);
        contentContainer.addView(takeWheels(leftPicker), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(takeWheels(rightPicker), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** The wheel row of a picker (the child after its top bar), detached from that picker. */
    private static View takeWheels(TimePickerView picker) {
        ViewGroup container = picker.getDialogContainerLayout();
        View wheels = container.getChildAt(container.getChildCount() - 1);
        container.removeView(wheels);
        return wheels;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void returnData() {
        leftPicker.returnData();
        rightPicker.returnData();
        if (listener != null && leftDate != null && rightDate != null) {
            listener.onTimeSelect(leftDate, rightDate);
        }
    }
}
