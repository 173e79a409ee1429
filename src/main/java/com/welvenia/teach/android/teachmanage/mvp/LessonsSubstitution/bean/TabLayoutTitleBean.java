package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

/**
 * A day tab of the course table: its weekday and date.
 */
public class TabLayoutTitleBean {
    /**
     * Not Serializable, unlike the other beans, so it cannot be put in a Bundle as a Serializable
     * extra.
     */
    public String week;
    public String day;

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
