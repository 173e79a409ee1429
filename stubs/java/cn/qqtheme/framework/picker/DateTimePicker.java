// Stand-in for AndroidPicker (cn.qqtheme.framework) picker DateTimePicker: date wheels plus hour and minute
// wheels; submit hands "yyyy","MM","dd","HH","mm" to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class DateTimePicker extends DatePicker {
    /** 24-hour clock */
    public static final int HOUR_24 = 3;
    /** 12-hour clock values shown on a 0..11 wheel */
    public static final int HOUR = 4;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final int timeMode;
    private int selectedHour, selectedMinute;
    private OnDateTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity, YEAR_MONTH_DAY);
        this.timeMode = timeMode;
        Calendar c = Calendar.getInstance();
        selectedHour = c.get(Calendar.HOUR_OF_DAY);
        selectedMinute = c.get(Calendar.MINUTE);
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        selectedHour = hour;
        selectedMinute = minute;
    }

    private WheelView timeWheel(LinearLayout layout, int max, int selected) {
        WheelView view = newWheel();
        List<String> items = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            items.add(two(i));
        }
        layout.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        view.setItems(items, Math.min(selected, max));
        return view;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        addDateWheels(layout);
        int maxHour = timeMode == HOUR ? 11 : 23;
        timeWheel(layout, maxHour, timeMode == HOUR ? selectedHour % 12 : selectedHour)
                .setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int index, String item) {
                        selectedHour = index;
                    }
                });
        timeWheel(layout, 59, selectedMinute).setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedMinute = index;
            }
        });
        return layout;
    }

    public String getSelectedHour() {
        return two(selectedHour);
    }

    public String getSelectedMinute() {
        return two(selectedMinute);
    }

    @Override
    protected void onSubmit() {
        // In this stub a listener of any other type is skipped with no call, unlike AndroidPicker,
        // which casts the listener by date mode, so in this year-month-day mode a listener of
        // another type there fails with a ClassCastException.
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(getSelectedYear(),
                    getSelectedMonth(), getSelectedDay(), getSelectedHour(), getSelectedMinute());
        }
    }
}
