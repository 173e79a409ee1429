/*
 * Builds a dialog in code with two time wheels of the same type, start above end, under a bar
 * holding cancel, title and confirm. Confirm passes "start~end" to the listener after, when limit
 * is on, rejecting an end earlier than the start. That check compares only the fields the type
 * shows. Setters that touch the wheels, title or dialog call ensureView first, so using them
 * before initView builds a default day picker at the bottom. A later initView builds new wheels
 * and a new dialog, dropping what was set on the old ones.
 */
package com.welvenia.basic.Widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvenia.basic.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom dialog to pick a time span: start wheels above end wheels. The listener gets
 * "start~end"; tapping the title (for example "还原") asks it to reset instead. With setLimit(true)
 * the end may not be before the start.
 */
public class TimeSpacePickerView {

    /**
     * Names must match TimePickerView.Type, because initView converts between the two by name.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS, YEAR_MONTH_DAY_NOON
    }

    /**
     * The listener receives either the joined start and end text or a reset request, never both
     * for one tap.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String time);

        void onReduction();
    }

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private WheelTime startTime;
    private WheelTime endTime;
    private OnTimeSelectListener onTimeSelectListener;
    private boolean limit;
    private boolean showWeek;
    private Type type;

    public TimeSpacePickerView(Context context) {
        this.context = context;
    }

    /** gravity 0 shows the picker at the bottom, any other value in the centre. */
    public void initView(Type type, int gravity, boolean showWeek) {
        this.showWeek = showWeek;
        this.type = type;
        // valueOf throws IllegalArgumentException if TimePickerView.Type lacks a constant of the
        // same name.
        TimePickerView.Type t = TimePickerView.Type.valueOf(type.name());
        startTime = new WheelTime(context, t);
        endTime = new WheelTime(context, t);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button btnCancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnCancel.setId(R.id.btnCancel);
        btnCancel.setText("取消");
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(0xFF333333);
        Button btnSubmit = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnSubmit.setId(R.id.btnSubmit);
        btnSubmit.setText("确定");
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar);
        root.addView(label("开始时间"));
        root.addView(startTime.getView());
        root.addView(label("结束时间"));
        root.addView(endTime.getView());
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the title asks the listener to reset instead of delivering a time, and then
        // closes the dialog.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onReduction();
                }
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a rejected range a toast is shown and the dialog stays open, so the user can
                // correct the end.
                if (limit && visibleKey(endTime.getCalendar()) < visibleKey(startTime.getCalendar())) {
                    Toast.makeText(context, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(startTime.getTime() + "~" + endTime.getTime());
                }
                dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // A full-width window with a transparent background, placed at the bottom or in the
            // centre.
            window.setGravity(gravity == 0 ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Packs only the fields the type shows into one number whose order matches time order. This
     * works because month (0-11), day, hour and minute each fit in two decimal digits. For year Y,
     * Calendar month 4, day 9 at 14:05, the date is Y·10000+409 and the clock is 1405. ALL gives
     * date·10000+1405, YEAR_MONTH gives Y·100+4, and the noon type appends AM_PM (0 or 1). Hidden
     * fields are ignored, so two picks on the same day pass in YEAR_MONTH_DAY.
     */
    private long visibleKey(Calendar c) {
        long date = (c.get(Calendar.YEAR) * 100L + c.get(Calendar.MONTH)) * 100L + c.get(Calendar.DAY_OF_MONTH);
        long clock = c.get(Calendar.HOUR_OF_DAY) * 100L + c.get(Calendar.MINUTE);
        switch (type) {
            case YEAR_MONTH:
                return date / 100;
            case YEAR_MONTH_DAY:
                return date;
            case YEAR_MONTH_DAY_NOON:
                return date * 10 + c.get(Calendar.AM_PM);
            case HOURS_MINS:
                return clock;
            default:
                return date * 10000 + clock;
        }
    }

    private TextView label(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(0xFF999999);
        // 10 dp converted to pixels for the side padding; the top gets half of it.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad / 2, pad, 0);
        return tv;
    }

    /**
     * Also sets type, which visibleKey needs before confirm can compare.
     */
    private void ensureView() {
        if (startTime == null) {
            initView(Type.YEAR_MONTH_DAY, 0, false);
        }
    }

    public boolean isShowWeek() {
        return showWeek;
    }

    /**
     * Applies to the start wheel only; setRangeEnd sets the end wheel.
     */
    public void setRange(int startYear, int endYear) {
        ensureView();
        startTime.setYearRange(startYear, endYear);
    }

    public void setRangeEnd(int startYear, int endYear) {
        ensureView();
        endTime.setYearRange(startYear, endYear);
    }

    public void setTime(Date date) {
        ensureView();
        startTime.setTime(date);
    }

    public void setTimeEnd(Date date) {
        ensureView();
        endTime.setTime(date);
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setCyclic(boolean cyclic) {
        ensureView();
        startTime.setCyclic(cyclic);
    }

    public void setCyclicEnd(boolean cyclic) {
        ensureView();
        endTime.setCyclic(cyclic);
    }

    public void setTitle(String title) {
        ensureView();
        tvTitle.setText(title);
    }

    /**
     * Controls both the back key and taps outside the dialog.
     */
    public void setCancelable(boolean cancelable) {
        ensureView();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    public void show() {
        ensureView();
        dialog.show();
    }

    /**
     * Does nothing before the dialog is built or while it is hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
