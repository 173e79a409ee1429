package com.welvenia.basic.Widget.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.Wheelview.NumericWheelAdapter;
import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WeekAdapter;
import com.welvenia.basic.Widget.Wheelview.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wheels of a time picker for one TimePickerView.Type (year, month, day, hour, minute or
 * morning/afternoon), kept within a start and end, with the picked time as text.
 */
public class WheelTime {
    static final String UP_TO_NOW = "至今";
    /**
     * Not final, because setNoonLabels replaces it; getTime writes whichever labels are current.
     */
    private List<String> NOON = Arrays.asList("上午", "下午");

    private final TimePickerView.Type type;
    private final LinearLayout view;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    /**
     * The default year range is 1900 to 2100, changed by setYearRange or setMin.
     */
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar min;
    private Calendar max;
    private boolean flagNow;

    public WheelTime(Context context, TimePickerView.Type type) {
        this.type = type;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        // Every wheel is created even when not shown. Hidden wheels keep an index that getCalendar
        // still reads.
        wvYear = wheel(context, textSize, "年", type != TimePickerView.Type.HOURS_MINS);
        wvMonth = wheel(context, textSize, "月", type != TimePickerView.Type.HOURS_MINS);
        wvDay = wheel(context, textSize, "日", type == TimePickerView.Type.ALL || type == TimePickerView.Type.YEAR_MONTH_DAY
                || type == TimePickerView.Type.YEAR_MONTH_DAY_NOON);
        // For YEAR_MONTH_DAY_NOON the hour wheel holds the two half-day labels and has no unit
        // label.
        wvHour = wheel(context, textSize, type == TimePickerView.Type.YEAR_MONTH_DAY_NOON ? null : "时",
                type == TimePickerView.Type.ALL || type == TimePickerView.Type.HOURS_MINS || type == TimePickerView.Type.YEAR_MONTH_DAY_NOON);
        wvMinute = wheel(context, textSize, "分", type == TimePickerView.Type.ALL || type == TimePickerView.Type.HOURS_MINS);
        OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        // Year and month changes rebuild the day wheel so it never goes past the month's length.
        wvYear.addChangingListener(dayUpdater);
        wvMonth.addChangingListener(dayUpdater);
        wvMinute.setAdapter(new NumericWheelAdapter(0, 59));
        if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
            wvHour.setAdapter(new WeekAdapter(0, NOON.size(), NOON));
        } else {
            wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        }
        // Shows 1 to 12, but the index is 0 to 11, the same as Calendar.MONTH.
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        // Also fills the day wheel through updateDays.
        updateYears();
    }

    private WheelView wheel(Context context, int textSize, String label, boolean shown) {
        WheelView wv = new WheelView(context);
        wv.TEXT_SIZE = textSize;
        if (label != null) {
            wv.setLabel(label);
        }
        if (shown) {
            view.addView(wv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return wv;
    }

    public LinearLayout getView() {
        return view;
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHour.setCyclic(cyclic);
        wvMinute.setCyclic(cyclic);
    }

    public void setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        updateYears();
    }

    void setFlagNow(boolean flagNow) {
        this.flagNow = flagNow;
        updateYears();
    }

    /** Earliest time that may be picked (month 0-based, as Calendar). */
    void setMin(Calendar min) {
        this.min = min;
        // Only raises the start year, never lowers it, and keeps endYear at least min's year. A
        // range of 1900 to 2100 with a min in 2030 becomes 2030 to 2100.
        if (min != null && startYear < min.get(Calendar.YEAR)) {
            setYearRange(min.get(Calendar.YEAR), Math.max(endYear, min.get(Calendar.YEAR)));
        }
    }

    /** Latest time that may be picked. */
    void setMax(Calendar max) {
        // Not applied to the wheels; only checkLimits uses it.
        this.max = max;
    }

    private void updateYears() {
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        if (flagNow) {
            years.add(UP_TO_NOW);
        }
        // The index, not the year, is kept. Index 3 is 1903 with start 1900 but becomes 2003 after
        // the start changes to 2000. It is clamped to the new last item.
        int cur = wvYear.getCurrentItem();
        wvYear.setAdapter(new WeekAdapter(0, years.size(), years));
        wvYear.setCurrentItem(Math.min(cur, years.size() - 1));
        updateDays();
    }

    private boolean upToNow() {
        // "至今" is the item after the last year, at index endYear - startYear + 1.
        return flagNow && wvYear.getCurrentItem() == endYear - startYear + 1;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 keeps the month from rolling over, and "至今" counts as endYear for the month
        // length.
        c.set(upToNow() ? endYear : startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cur = wvDay.getCurrentItem();
        wvDay.setAdapter(new NumericWheelAdapter(1, days));
        // Clamped, so day 31 (index 30) in a 30-day month becomes index 29.
        wvDay.setCurrentItem(Math.min(cur, days - 1));
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        // A null date means now, and years outside the range are clamped to the nearest end.
        int y = Math.max(startYear, Math.min(endYear, c.get(Calendar.YEAR)));
        wvYear.setCurrentItem(y - startYear);
        wvMonth.setCurrentItem(c.get(Calendar.MONTH));
        // Days are refreshed for the new month before the day is set, so the day index is checked
        // against the right length.
        updateDays();
        wvDay.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
            // Hours before 12 are the morning item (0); all others are the afternoon item (1).
            wvHour.setCurrentItem(c.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1);
        } else {
            wvHour.setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        }
        wvMinute.setCurrentItem(c.get(Calendar.MINUTE));
    }

    /** The two half-day labels (morning first) shown and written for YEAR_MONTH_DAY_NOON. */
    public void setNoonLabels(String morning, String afternoon) {
        NOON = Arrays.asList(morning, afternoon);
        if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
            // The current half-day stays picked across the label change.
            int item = wvHour.getCurrentItem();
            wvHour.setAdapter(new WeekAdapter(0, NOON.size(), NOON));
            wvHour.setCurrentItem(item);
        }
    }

    /** The picked time; for YEAR_MONTH_DAY_NOON the hour is 0 (morning) or 12 (afternoon). */
    Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Index 0 or 1 becomes hour 0 or 12.
        int hour = type == TimePickerView.Type.YEAR_MONTH_DAY_NOON ? wvHour.getCurrentItem() * 12 : wvHour.getCurrentItem();
        // The year index is clamped so that "至今" yields endYear.
        c.set(startYear + Math.min(wvYear.getCurrentItem(), endYear - startYear), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                hour, wvMinute.getCurrentItem());
        return c;
    }

    /** Null when the picked time is inside the limits, else the reason. */
    String checkLimits() {
        Calendar c = getCalendar();
        // min is cut to the Type's precision (minute, day or month) so that its own day or month
        // still passes. max is compared as it is.
        if (min != null && c.before(truncate(min))) {
            return "不能早于" + getTime(min);
        }
        if (max != null && c.after(max)) {
            return "不能晚于" + getTime(max);
        }
        return null;
    }

    private Calendar truncate(Calendar c) {
        Calendar t = (Calendar) c.clone();
        t.set(Calendar.SECOND, 0);
        t.set(Calendar.MILLISECOND, 0);
        if (type == TimePickerView.Type.YEAR_MONTH_DAY || type == TimePickerView.Type.YEAR_MONTH_DAY_NOON || type == TimePickerView.Type.YEAR_MONTH) {
            t.set(Calendar.HOUR_OF_DAY, 0);
            t.set(Calendar.MINUTE, 0);
        }
        if (type == TimePickerView.Type.YEAR_MONTH) {
            t.set(Calendar.DAY_OF_MONTH, 1);
        }
        return t;
    }

    /** The picked time as text in the Type's form. */
    public String getTime() {
        // "至今" is returned as it is, not as a formatted time.
        if (upToNow()) {
            return UP_TO_NOW;
        }
        return getTime(getCalendar());
    }

    private String getTime(Calendar c) {
        int y = c.get(Calendar.YEAR), mo = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        int h = c.get(Calendar.HOUR_OF_DAY), mi = c.get(Calendar.MINUTE);
        switch (type) {
            case YEAR_MONTH:
                // Uses the default locale with %02d padding, so month 3 becomes "03".
                return String.format(Locale.getDefault(), "%d-%02d", y, mo);
            case YEAR_MONTH_DAY:
                return String.format(Locale.getDefault(), "%d-%02d-%02d", y, mo, d);
            case YEAR_MONTH_DAY_NOON:
                return String.format(Locale.getDefault(), "%d-%02d-%02d %s", y, mo, d, h < 12 ? NOON.get(0) : NOON.get(1));
            case HOURS_MINS:
                return String.format(Locale.getDefault(), "%02d:%02d", h, mi);
            case ALL:
            default:
                return String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d", y, mo, d, h, mi);
        }
    }
}
