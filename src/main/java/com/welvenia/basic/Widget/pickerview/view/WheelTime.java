package com.welvenia.basic.Widget.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.pickerview.TimePickerView;

import java.util.GregorianCalendar;

/**
 * Time wheels of a TimePickerView.Type placed into the given layout (a ViewGroup): set the year
 * range and the time (month 0-based, as Calendar), read the picked time as text.
 */
public class WheelTime {
    private final com.welvenia.basic.Widget.pickerview.WheelTime wheels;
    private int startYear = 1900;
    private int endYear = 2100;

    public WheelTime(View view, TimePickerView.Type type, boolean showWeek) {
        wheels = new com.welvenia.basic.Widget.pickerview.WheelTime(view.getContext(), type);
        ((ViewGroup) view).removeAllViews(); // the layout holds one set of wheels: a new one replaces the last
        ((ViewGroup) view).addView(wheels.getView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels.setYearRange(startYear, endYear);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        wheels.setYearRange(startYear, Math.max(startYear, endYear));
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        wheels.setYearRange(Math.min(startYear, endYear), endYear);
    }

    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0);
    }

    public void setPicker(int year, int month, int day, int hour, int minute) {
        wheels.setTime(new GregorianCalendar(year, month, day, hour, minute).getTime());
    }

    public void setCyclic(boolean cyclic) {
        wheels.setCyclic(cyclic);
    }

    public String getTime() {
        return wheels.getTime();
    }
}
