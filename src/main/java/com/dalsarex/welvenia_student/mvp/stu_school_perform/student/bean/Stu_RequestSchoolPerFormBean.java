/*
 * Serializable set of query values, all held as Strings: paging, an sid, a target name, start and
 * end dates, a month, and honour, score and time type codes. It also holds a display text and an
 * int position for a time selector. Setters store values unchanged, so any String that is never
 * set reads as null.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;

public class Stu_RequestSchoolPerFormBean implements Serializable {
    /**
     * page and size are held as Strings, not numbers; nothing here validates or defaults them.
     */
    private String page;
    private String size;
    private String sid;
    private String targetname;
    private String startdate;
    private String enddate;
    private String month;
    private String honortype;
    private String scoretype;
    private String timetype;
    /**
     * Text kept for display alongside the query values; nothing in this class ties it to timetype
     * or timeSelectorPostion.
     */
    private String selectTimeShowText;
    /**
     * The only primitive field. It reads 0 when unset, so position 0 cannot be told apart from a
     * position that was never set.
     */
    private int timeSelectorPostion;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getHonortype() {
        return honortype;
    }

    public void setHonortype(String honortype) {
        this.honortype = honortype;
    }

    public String getScoretype() {
        return scoretype;
    }

    public void setScoretype(String scoretype) {
        this.scoretype = scoretype;
    }

    public String getTimetype() {
        return timetype;
    }

    public void setTimetype(String timetype) {
        this.timetype = timetype;
    }

    public String getSelectTimeShowText() {
        return selectTimeShowText;
    }

    public void setSelectTimeShowText(String selectTimeShowText) {
        this.selectTimeShowText = selectTimeShowText;
    }

    public int getTimeSelectorPostion() {
        return timeSelectorPostion;
    }

    public void setTimeSelectorPostion(int timeSelectorPostion) {
        this.timeSelectorPostion = timeSelectorPostion;
    }
}
