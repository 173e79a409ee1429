/*
 * Data holder for one calendar cell: a date, display data such as lunar text, scheme string, unit,
 * content value, a color and color dots, flags for current day, current month, weekend and checked
 * year or week, and optional nested month entities. Only equals and the string keys carry logic;
 * entities built separately for the same day compare equal and produce the same key, because both
 * look only at year, month and day.
 */
package com.welvenia.basic.Widget.timeLine;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：日历Model
 */

public class CalendarEntity implements Serializable {
    private int year;
    private int color ;
    /**
     * Optional list of dot colors; null until setColorDots is called, and the getter hands back
     * the stored list itself.
     */
    private List<Integer> colorDots ;
    private AbsSemesterBean bean;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<Integer> getColorDots() {
        return colorDots;
    }

    public void setColorDots(List<Integer> colorDots) {
        this.colorDots = colorDots;
    }

    private int weekNumber;



    public int getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    private int month;
    private int day;
    private String scheme;
    private String lunar;
    private boolean isCurrentDay;

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    private boolean isCurrentMonth;

    public int getYear() {
        return year;
    }


    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean isWeekend() {
        return isWeekend;
    }

    public void setWeekend(boolean weekend) {
        isWeekend = weekend;
    }

    private boolean isWeekend;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    private int week;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    private String unit;

    public void setContentValue(int contentValue) {
        this.contentValue = contentValue;
    }

    public int getContentValue() {
        return contentValue;
    }

    private int contentValue;

    public boolean isCheckedYear() {
        return checkedYear;
    }

    public void setCheckedYear(boolean checkedYear) {
        this.checkedYear = checkedYear;
    }

    private boolean checkedYear,checkedWeek;

    public boolean isCheckedWeek() {
        return checkedWeek;
    }

    public void setCheckedWeek(boolean checkedWeek) {
        this.checkedWeek = checkedWeek;
    }

    private List<CalendarEntity> rowMonths;
    private int schemeColor;



    public List<CalendarEntity> getRowMonths() {
        return rowMonths;
    }

    public void setRowMonths(List<CalendarEntity> rowMonths) {
        this.rowMonths = rowMonths;
    }

    /**
     * Two entities are equal when year, month and day match, ignoring scheme, colors and flags;
     * this is what lets indexOf and contains in the week cards find a day built elsewhere.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CalendarEntity) {
            CalendarEntity entity = (CalendarEntity) obj;
            if (entity.getYear() == year && entity.getMonth() == month && entity.getDay() == day) {
                return true;
            }
        }
        // Different dates fall back to identity, so they are equal only when obj is this same
        // instance.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // Month and day below 10 get a leading zero, so month 3 and day 7 end in -03-07; the year
        // is printed unpadded.
        return year+"-"+
                (month < 10 ? "0" + month : month)+
                "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * Builds the same year-month-day key as toString, for callers that want it by name.
     */
    public String timeCode() {
        return year+"-"+
                (month < 10 ? "0" + month : month)+
                "-"+(day < 10 ? "0" + day : day);
    }

    public String monthIndex() {
        // Year plus zero-padded month, so all days of one month share this key; month 3 gives a
        // -03 suffix.
        return year+"-"+(month < 10 ? "0" + month : month);
    }
}
