/*
 * Fills one PickerOptions of the time-picker type through chainable setters, and build hands it to
 * a new YearMonthPickerView. The constructor requires the context and the selection listener.
 * Every other setter is optional and writes one field of the options. Every view built by one
 * builder shares this single options object.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.builder;

import android.content.Context;
import android.view.View;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.YearMonthPickerView;

import java.util.Calendar;

import pickerview.configure.PickerOptions;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;

/** Collects the options of a YearMonthPickerView (a time picker that filters by year or by month). */
public class YearMonthPickerBuilder {
    /**
     * Created once per builder and never replaced, so all setters write into the same object.
     */
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public YearMonthPickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public YearMonthPickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public YearMonthPickerBuilder setCancelText(String text) {
        options.textContentCancel = text;
        return this;
    }

    /**
     * The bounds of the wheels are stored as given; the picker library interprets them.
     */
    public YearMonthPickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public YearMonthPickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /**
     * Passed to the picker as given, and the picker decides which wheels exist.
     * YearMonthPickerView then shows or hides the second content child on its own.
     */
    public YearMonthPickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public YearMonthPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public YearMonthPickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public YearMonthPickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public YearMonthPickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public YearMonthPickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public YearMonthPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    public YearMonthPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public YearMonthPickerBuilder isAlphaGradient(boolean alphaGradient) {
        options.isAlphaGradient = alphaGradient;
        return this;
    }

    public YearMonthPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        options.cancelListener = listener;
        return this;
    }

    public YearMonthPickerView build() {
        return new YearMonthPickerView(options);
    }
}
