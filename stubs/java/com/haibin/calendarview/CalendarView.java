// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a bar of weekday names over a page of days,
// either a month (default) or a week (layout attribute calendar_show_mode="only_week_view"). A tap selects a day
// within the range (setRange; outside it onCalendarOutOfRange), a horizontal fling or scrollToPre / scrollToNext
// turns the page (telling the OnMonthChangeListener or OnWeekChangeListener, and selecting today if it is on the new
// page, else the page's first day in range), scrollToCalendar turns to a day and selects it. Days found in
// setSchemeDate (keyed by Calendar.toString()) carry their mark. The pages are a MonthView / WeekView subclass named
// by the layout attributes month_view / week_view (plain ones otherwise). Other attributes read by name:
// week_start_with (sun, mon, sat), calendar_height, day_text_size, selected_theme_color, selected_text_color,
// scheme_theme_color, scheme_text_color, current_day_text_color, current_month_text_color, other_month_text_color,
// week_text_color, week_background.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEKDAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    int itemHeight;
    private float dayTextSize;
    private int selectedThemeColor = 0xFF2196F3;
    private int selectedTextColor = Color.WHITE;
    private int schemeThemeColor = 0xFFFF9638;
    private int schemeTextColor = 0xFF333333;
    private int currentDayTextColor = 0xFFFF4A4A;
    private int currentMonthTextColor = 0xFF333333;
    private int otherMonthTextColor = 0xFFCCCCCC;
    private int weekTextColor = 0xFF333333;
    private int weekStart = java.util.Calendar.SUNDAY;
    private boolean weekMode;

    private final LinearLayout weekBar;
    private BaseView page;
    private final Calendar today = new Calendar();
    private Calendar selected;
    private Calendar minDay;
    private Calendar maxDay;
    /** First day of the shown week (week mode) or any day of the shown month (month mode). */
    private final java.util.Calendar anchor = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemes;

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        dayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        java.util.Calendar now = java.util.Calendar.getInstance();
        setDay(today, now);
        selected = copy(today);
        minDay = day(1971, 1, 1);
        maxDay = day(2055, 12, 31);
        String monthViewClass = null;
        String weekViewClass = null;
        int weekBackground = Color.TRANSPARENT;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                if ("month_view".equals(name)) {
                    monthViewClass = value;
                } else if ("week_view".equals(name)) {
                    weekViewClass = value;
                } else if ("calendar_show_mode".equals(name)) {
                    weekMode = "only_week_view".equals(value) || "1".equals(value);
                } else if ("week_start_with".equals(name)) {
                    weekStart = "mon".equals(value) || "2".equals(value) ? java.util.Calendar.MONDAY
                            : "sat".equals(value) || "7".equals(value) ? java.util.Calendar.SATURDAY
                            : java.util.Calendar.SUNDAY;
                } else if ("calendar_height".equals(name)) {
                    itemHeight = (int) dimension(resId, value);
                } else if ("day_text_size".equals(name)) {
                    dayTextSize = dimension(resId, value);
                } else if ("selected_theme_color".equals(name)) {
                    selectedThemeColor = color(resId, value);
                } else if ("selected_text_color".equals(name)) {
                    selectedTextColor = color(resId, value);
                } else if ("scheme_theme_color".equals(name)) {
                    schemeThemeColor = color(resId, value);
                } else if ("scheme_text_color".equals(name)) {
                    schemeTextColor = color(resId, value);
                } else if ("current_day_text_color".equals(name)) {
                    currentDayTextColor = color(resId, value);
                } else if ("current_month_text_color".equals(name)) {
                    currentMonthTextColor = color(resId, value);
                } else if ("other_month_text_color".equals(name)) {
                    otherMonthTextColor = color(resId, value);
                } else if ("week_text_color".equals(name)) {
                    weekTextColor = color(resId, value);
                } else if ("week_background".equals(name)) {
                    weekBackground = color(resId, value);
                }
            }
        }
        weekBar = new LinearLayout(context);
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(weekTextColor);
            name.setText(WEEKDAY_NAMES[(weekStart - 1 + i) % 7]);
            name.setPadding(0, itemHeight / 5, 0, itemHeight / 5);
            weekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        page = createPage(context, weekMode ? weekViewClass : monthViewClass);
        page.owner = this;
        stylePage(page);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        anchorAt(selected);
        buildPage();
    }

    private int color(int resId, String value) {
        return resId != 0 ? getResources().getColor(resId) : Color.parseColor(value);
    }

    private float dimension(int resId, String value) {
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        // Only dp, dip and sp are converted, so "12.5sp" splits into 12.5 and sp; any other unit
        // such as mm or pt is taken as pixels, while the library, reading its attributes through a
        // TypedArray, converts every dimension unit.
        int type = unit.startsWith("dip") || unit.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(number), getResources().getDisplayMetrics());
    }

    private BaseView createPage(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("cannot make the calendar page " + className, e);
            }
        }
        return weekMode ? new PlainWeekView(context) : new PlainMonthView(context);
    }

    private void stylePage(BaseView view) {
        view.mCurMonthTextPaint.setColor(currentMonthTextColor);
        view.mOtherMonthTextPaint.setColor(otherMonthTextColor);
        view.mCurDayTextPaint.setColor(currentDayTextColor);
        view.mSchemeTextPaint.setColor(schemeTextColor);
        view.mSelectTextPaint.setColor(selectedTextColor);
        view.mSchemePaint.setColor(schemeThemeColor);
        view.mSelectedPaint.setColor(selectedThemeColor);
        for (android.graphics.Paint paint : new android.graphics.Paint[]{view.mCurMonthTextPaint,
                view.mOtherMonthTextPaint, view.mCurDayTextPaint, view.mSchemeTextPaint, view.mSelectTextPaint}) {
            paint.setTextSize(dayTextSize);
        }
    }

    // ---- days ----

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar copy(Calendar c) {
        return day(c.getYear(), c.getMonth(), c.getDay());
    }

    private static void setDay(Calendar target, java.util.Calendar source) {
        target.setYear(source.get(java.util.Calendar.YEAR));
        target.setMonth(source.get(java.util.Calendar.MONTH) + 1);
        target.setDay(source.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar toJava(Calendar c) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(c.getYear(), c.getMonth() - 1, c.getDay());
        return calendar;
    }

    private static int compare(Calendar a, Calendar b) {
        return Integer.compare(a.hashCode(), b.hashCode()); // hashCode is yyyyMMdd as a number
    }

    private boolean inRange(Calendar c) {
        return compare(c, minDay) >= 0 && compare(c, maxDay) <= 0;
    }

    /** Moves the anchor to the page holding the day. */
    private void anchorAt(Calendar c) {
        java.util.Calendar calendar = toJava(c);
        if (weekMode) {
            int back = (calendar.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
            calendar.add(java.util.Calendar.DAY_OF_MONTH, -back);
        } else {
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        anchor.setTimeInMillis(calendar.getTimeInMillis());
    }

    private void buildPage() {
        java.util.Calendar cursor = (java.util.Calendar) anchor.clone();
        int count = 7;
        int month = anchor.get(java.util.Calendar.MONTH);
        if (!weekMode) {
            int lead = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
            int days = cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            // Only the weeks the month touches are built: a 28-day month starting on the week's
            // first day gives lead 0 and count (0 + 28 + 6) / 7 * 7 = 28, four rows, where the
            // library's default month mode always fills six rows.
            count = (lead + days + 6) / 7 * 7;
            cursor.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        }
        page.items.clear();
        for (int i = 0; i < count; i++) {
            Calendar c = new Calendar();
            setDay(c, cursor);
            int weekday = cursor.get(java.util.Calendar.DAY_OF_WEEK);
            c.setWeekend(weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY);
            c.setCurrentDay(c.equals(today));
            c.setCurrentMonth(weekMode || cursor.get(java.util.Calendar.MONTH) == month);
            page.items.add(c);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        page.requestLayout();
        page.invalidate();
    }

    /** Whether a page (its first and last day) reaches into the range. */
    private boolean pageInRange() {
        List<Calendar> items = page.items;
        return !items.isEmpty() && compare(items.get(items.size() - 1), minDay) >= 0
                && compare(items.get(0), maxDay) <= 0;
    }

    boolean applyScheme(Calendar c) {
        Calendar mark = schemes == null ? null : schemes.get(c.toString());
        c.setScheme(mark == null ? null : mark.getScheme());
        c.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
        return mark != null;
    }

    void onDayClick(Calendar c) {
        if (!inRange(c)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        selected = copy(c);
        if (!weekMode && !c.isCurrentMonth()) {
            anchorAt(selected);
            buildPage();
            notifyPageChanged();
        }
        page.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    private void notifyPageChanged() {
        if (weekMode) {
            if (weekChangeListener != null) {
                weekChangeListener.onWeekChange(new ArrayList<>(page.items));
            }
        } else if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(anchor.get(java.util.Calendar.YEAR),
                    anchor.get(java.util.Calendar.MONTH) + 1);
        }
    }

    private void turnPage(int step) {
        long before = anchor.getTimeInMillis();
        anchor.add(weekMode ? java.util.Calendar.WEEK_OF_YEAR : java.util.Calendar.MONTH, step);
        buildPage();
        if (!pageInRange()) {
            anchor.setTimeInMillis(before);
            buildPage();
            return;
        }
        Calendar pick = null;
        for (Calendar c : page.items) {
            if (c.isCurrentMonth() && inRange(c) && (pick == null || c.equals(today))) {
                pick = c;
            }
        }
        if (pick != null) {
            selected = copy(pick);
        }
        page.invalidate();
        if (pick != null && selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
        notifyPageChanged();
    }

    // ---- what the code calls ----

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Turns to the page of the day and selects it (a day outside the range is ignored). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (!inRange(target)) {
            return;
        }
        selected = target;
        long before = anchor.getTimeInMillis();
        anchorAt(target);
        buildPage();
        if (anchor.getTimeInMillis() != before) {
            notifyPageChanged();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToPre() {
        turnPage(-1);
    }

    /**
     * The smoothScroll flag is ignored here: the page changes at once, where the library animates
     * the turn when the flag is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        turnPage(-1);
    }

    public void scrollToNext() {
        turnPage(1);
    }

    /**
     * Ignores smoothScroll as scrollToPre(boolean) does.
     */
    public void scrollToNext(boolean smoothScroll) {
        turnPage(1);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDay = day(minYear, minYearMonth, minYearDay);
        maxDay = day(maxYear, maxYearMonth, maxYearDay);
        page.invalidate();
    }

    /** Marks the days whose toString() keys the map with the scheme text and colour of the mapped day. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        page.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    // ---- plain pages ----

    private static void drawDay(BaseView view, Canvas canvas, Calendar c, int x, int y, boolean hasScheme,
                                boolean isSelected) {
        float cx = x + view.mItemWidth / 2f;
        String text = String.valueOf(c.getDay());
        android.graphics.Paint paint = isSelected ? view.mSelectTextPaint : c.isCurrentDay() ? view.mCurDayTextPaint
                : !c.isCurrentMonth() ? view.mOtherMonthTextPaint : hasScheme ? view.mSchemeTextPaint
                : view.mCurMonthTextPaint;
        canvas.drawText(text, cx, y + view.mTextBaseLine, paint);
    }

    private static void drawSelected(BaseView view, Canvas canvas, int x, int y) {
        float radius = Math.min(view.mItemWidth, view.mItemHeight) * 0.4f;
        canvas.drawCircle(x + view.mItemWidth / 2f, y + view.mItemHeight / 2f, radius, view.mSelectedPaint);
    }

    private static void drawScheme(BaseView view, Canvas canvas, int x, int y) {
        float radius = Math.min(view.mItemWidth, view.mItemHeight) / 16f;
        canvas.drawCircle(x + view.mItemWidth / 2f, y + view.mItemHeight - radius * 3, radius, view.mSchemePaint);
    }

    private static class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            drawSelected(this, canvas, x, y);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            drawScheme(this, canvas, x, y);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            drawDay(this, canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    private static class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            drawSelected(this, canvas, x, 0);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            drawScheme(this, canvas, x, 0);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            drawDay(this, canvas, calendar, x, 0, hasScheme, isSelected);
        }
    }
}
