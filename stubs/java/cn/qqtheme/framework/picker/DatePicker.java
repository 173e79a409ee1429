// Stand-in for AndroidPicker (cn.qqtheme.framework) picker DatePicker: year/month/day wheels within a range;
// submit hands the chosen values ("2024", "03", "05") to the listener of the mode.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }

    protected final int mode;
    protected int startYear, startMonth = 1, startDay = 1, endYear, endMonth = 12, endDay = 31;
    protected int selectedYear, selectedMonth, selectedDay;
    private OnDatePickListener onDatePickListener;
    private WheelView yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH) + 1;
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
        startYear = selectedYear - 10;
        endYear = selectedYear + 10;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    /** Years shown: startYear..endYear. */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.startMonth = 1;
        this.startDay = 1;
        this.endMonth = 12;
        this.endDay = 31;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** (year, month) in YEAR_MONTH mode, (month, day) in MONTH_DAY mode. */
    public void setRangeStart(int first, int second) {
        if (mode == MONTH_DAY) {
            startMonth = first;
            startDay = second;
        } else {
            setRangeStart(first, second, 1);
        }
    }

    public void setRangeEnd(int first, int second) {
        if (mode == MONTH_DAY) {
            endMonth = first;
            endDay = second;
        } else {
            setRangeEnd(first, second, 31);
        }
    }

    public void setRangeStartym(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEndYm(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** (year, month) in YEAR_MONTH mode, (month, day) in MONTH_DAY mode. */
    public void setSelectedItem(int first, int second) {
        if (mode == MONTH_DAY) {
            selectedMonth = first;
            selectedDay = second;
        } else {
            selectedYear = first;
            selectedMonth = second;
        }
    }

    protected static String two(int v) {
        return String.format(Locale.CHINA, "%02d", v);
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> range(int from, int to, boolean pad) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(pad ? two(i) : String.valueOf(i));
        }
        return list;
    }

    private boolean atStartYear() {
        return mode == MONTH_DAY || selectedYear == startYear;
    }

    private boolean atEndYear() {
        return mode == MONTH_DAY || selectedYear == endYear;
    }

    private void fillMonths() {
        int from = atStartYear() ? startMonth : 1;
        int to = atEndYear() ? endMonth : 12;
        selectedMonth = Math.max(from, Math.min(selectedMonth, to));
        monthView.setItems(range(from, to, true), selectedMonth - from);
    }

    private void fillDays() {
        if (dayView == null) {
            return;
        }
        int year = mode == MONTH_DAY ? Calendar.getInstance().get(Calendar.YEAR) : selectedYear;
        int from = atStartYear() && selectedMonth == startMonth ? startDay : 1;
        int to = Math.min(daysIn(year, selectedMonth), atEndYear() && selectedMonth == endMonth ? endDay : 31);
        from = Math.min(from, to);
        selectedDay = Math.max(from, Math.min(selectedDay, to));
        dayView.setItems(range(from, to, true), selectedDay - from);
    }

    /** Adds the date wheels to layout, each widthWeight wide. */
    protected void addDateWheels(LinearLayout layout) {
        // No unit labels are added beside the wheels, while the library by default shows 年, 月 and
        // 日 labels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        monthView = newWheel();
        if (mode != MONTH_DAY) {
            yearView = newWheel();
            layout.addView(yearView, lp);
            selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
            yearView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    selectedYear = Integer.parseInt(item);
                    fillMonths();
                }
            });
        }
        layout.addView(monthView, new LinearLayout.LayoutParams(lp));
        monthView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedMonth = Integer.parseInt(item);
                fillDays();
            }
        });
        if (mode != YEAR_MONTH) {
            dayView = newWheel();
            layout.addView(dayView, new LinearLayout.LayoutParams(lp));
            dayView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    selectedDay = Integer.parseInt(item);
                }
            });
        }
        if (yearView != null) {
            yearView.setItems(range(startYear, endYear, false), selectedYear - startYear);
        } else {
            fillMonths();
        }
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        addDateWheels(layout);
        return layout;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return two(selectedMonth);
    }

    public String getSelectedDay() {
        return two(selectedDay);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        } else if (onDatePickListener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedMonth(), getSelectedDay());
        }
    }
}
