/*
 * Wraps a WheelTime in a Dialog that initView builds in code, together with a cancel, title and
 * submit bar. Most setters call ensureView, which builds an ALL picker if none exists yet. A later
 * initView call replaces the whole view, so bounds set before that call are lost; flagNow and
 * cancelable survive because they are stored in fields and read again by initView. On submit,
 * WheelTime.checkLimits is consulted first, and its text is shown as a toast instead of the time
 * being delivered. groupKey and formActivityResultType are only held for the caller to read back.
 */
package com.welvenia.basic.Widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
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
 * Bottom dialog to pick a date and/or time on wheels (the fields depend on Type). The picked time
 * is handed to the OnTimeSelectListener as text: "yyyy-MM-dd HH:mm" (ALL), "yyyy-MM-dd",
 * "yyyy-MM", "HH:mm" or "yyyy-MM-dd 上午/下午". Call initView first, then the setters, then show().
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS, YEAR_MONTH_DAY_NOON
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout root;
    private TextView tvTitle;
    /**
     * Created anew by every initView call and null before the first one; ensureView and setFlagNow
     * test for that null.
     */
    private WheelTime wheelTime;
    private OnTimeSelectListener onTimeSelectListener;
    private boolean showWeek;
    private boolean cancelable = true;
    private int groupKey;
    private int formActivityResultType;
    private boolean flagNow;
    private boolean endCurrentMonth;
    private int limit;

    public TimePickerView(Context context) {
        this.context = context;
    }

    public void initView(Type type) {
        initView(type, 0, false);
    }

    public void initView(Type type, boolean showWeek) {
        initView(type, 0, showWeek);
    }

    /** A bottom picker whose half-day wheel (YEAR_MONTH_DAY_NOON) shows the given two labels. */
    public void initView(Type type, String morning, String afternoon) {
        initView(type, 0, false);
        // Must come after initView, because the labels go to the WheelTime that initView has just
        // created.
        wheelTime.setNoonLabels(morning, afternoon);
    }

    /** gravity 0 shows the picker at the bottom, any other value in the centre. */
    public void initView(Type type, int gravity, boolean showWeek) {
        this.showWeek = showWeek;
        wheelTime = new WheelTime(context, type);
        // flagNow is taken from the field, so a setFlagNow call made before initView still takes
        // effect.
        wheelTime.setFlagNow(flagNow);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button btnCancel = button(R.id.btnCancel, "取消");
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(0xFF333333);
        Button btnSubmit = button(R.id.btnSubmit, "确定");
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelTime.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null text from checkLimits is shown as a toast and the dialog stays open.
                // Only a null result lets the time reach the listener and closes the dialog.
                String error = wheelTime.checkLimits();
                if (error != null) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(wheelTime.getTime());
                }
                dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Applies the value stored by an earlier setCancelable, which had no dialog to act on
        // before this point.
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // A gravity of 0 pins the dialog to the bottom and any other value centres it; the
            // width is full in both cases.
            window.setGravity(gravity == 0 ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private Button button(@IdRes int id, String text) {
        Button b = new Button(context, null, android.R.attr.borderlessButtonStyle);
        b.setId(id);
        b.setText(text);
        b.setTextColor(0xFF3E8AF7);
        return b;
    }

    /**
     * Builds an ALL picker on demand so that setters called before initView still have a WheelTime
     * and a root view to act on.
     */
    private void ensureView() {
        if (wheelTime == null) {
            initView(Type.ALL);
        }
    }

    public boolean isShowWeek() {
        return showWeek;
    }

    public View findViewById(int id) {
        ensureView();
        return root.findViewById(id);
    }

    /** Years that may be picked. */
    public void setRange(int startYear, int endYear) {
        ensureView();
        wheelTime.setYearRange(startYear, endYear);
    }

    /** Earliest day that may be picked (month 0-based, as Calendar). */
    public void setRange(int startYear, int startMonth, int startDay) {
        setRange(startYear, startMonth, startDay, 0, 0);
    }

    /** Earliest time that may be picked (month 0-based, as Calendar). */
    public void setRange(int startYear, int startMonth, int startDay, int startHour, int startMinute) {
        ensureView();
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so the bound falls exactly on the given minute, with
        // seconds and milliseconds at 0.
        c.clear();
        c.set(startYear, startMonth, startDay, startHour, startMinute);
        wheelTime.setMin(c);
    }

    /** The latest month that may be picked is the current one. */
    public void setEndCurrentMonth(boolean endCurrentMonth) {
        ensureView();
        this.endCurrentMonth = endCurrentMonth;
        if (endCurrentMonth) {
            Calendar c = Calendar.getInstance();
            // Moves the current date to the last day of this month at 23:59 and uses that as the
            // upper bound. For example, in a 30-day month the bound is the 30th at 23:59; seconds
            // keep their current value.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            wheelTime.setMax(c);
        } else {
            // Turning the option off hands WheelTime a null maximum.
            wheelTime.setMax(null);
        }
    }

    /** Adds "至今" (up to now) after the last year. */
    public void setFlagNow(boolean flagNow) {
        this.flagNow = flagNow;
        // When no WheelTime exists yet, the value is only stored, and initView applies it once it
        // builds one.
        if (wheelTime != null) {
            wheelTime.setFlagNow(flagNow);
        }
    }

    /** 1: nothing before now may be picked; 2: nothing after now; 0: no limit. */
    public void setLimit(int limit) {
        ensureView();
        this.limit = limit;
        // The bound is the moment of this call, not the moment the picker is shown. Values other
        // than 1 or 2 leave any existing bounds as they were.
        if (limit == 1) {
            Calendar now = Calendar.getInstance();
            wheelTime.setMin(now);
        } else if (limit == 2) {
            wheelTime.setMax(Calendar.getInstance());
        }
    }

    public void setTime(Date date) {
        ensureView();
        wheelTime.setTime(date);
    }

    public void setCyclic(boolean cyclic) {
        ensureView();
        wheelTime.setCyclic(cyclic);
    }

    public void setTitle(String title) {
        ensureView();
        tvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        // Also stored for the next initView, which builds a new dialog that reads this field.
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public void show() {
        // ensureView lets show() work without a prior initView call, in which case it shows an ALL
        // picker.
        ensureView();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before any dialog exists instead of failing on the null field.
        return dialog != null && dialog.isShowing();
    }
}
