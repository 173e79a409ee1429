/*
 * Describes one selectable date range, built through either of two constructors. The nine-argument
 * constructor delegates to the five-argument one and then adds year, termid, month and week.
 * Nothing here keeps only one bean checked, so a list holding several of them must clear the
 * others itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** One date tab of the statistics (a week, month, term or year): its name, range and whether it is chosen. */
public class StatisticsWeekBean implements Serializable {
    private String sname;
    private boolean check;
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;
    private int type;

    /**
     * Leaves every String null, type 0 and check false, so callers using this constructor must
     * fill the fields through the setters.
     */
    public StatisticsWeekBean() {
    }

    public StatisticsWeekBean(String sname, String starttime, String endtime, int type, boolean check) {
        this.sname = sname;
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        this.check = check;
    }

    /**
     * Java requires this(...) to be the first statement, so the five common fields are filled
     * first and the four extra strings afterwards. For example, a bean built with year y and week
     * w holds y, w and the five common values; month and termid stay exactly as passed, null
     * included.
     */
    public StatisticsWeekBean(String year, String termid, String month, String week, String sname, String starttime, String endtime, int type, boolean check) {
        this(sname, starttime, endtime, type, check);
        this.year = year;
        this.termid = termid;
        this.month = month;
        this.week = week;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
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

    public void setType(int type) {
        this.type = type;
    }
}
