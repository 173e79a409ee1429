/*
 * Holds one selectable time tab. Keys and dates are all strings, while type is an int and check a
 * boolean flag. The no-argument constructor leaves every field null, 0 or false for the setters to
 * fill; the full constructor sets all nine at once.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class StatisticsWeekBean implements Serializable {
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;
    private int type;
    private String sname;
    private boolean check;

    /**
     * Used when the bean is filled field by field through its setters.
     */
    public StatisticsWeekBean() {
    }

    /** A date tab: its year/term/month/week keys, shown name, date range, type (2 month, 4 year) and checked state. */
    public StatisticsWeekBean(String year, String termid, String month, String week, String sname, String starttime,
                              String endtime, int type, boolean check) {
        // Argument order differs from field order: sname comes before starttime and endtime, and
        // swapping two string arguments still compiles.
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;
        this.sname = sname;
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        this.check = check;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; nothing here checks it against the values the constructor comment lists.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Several beans in one list may each be checked, since nothing here clears the others.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
