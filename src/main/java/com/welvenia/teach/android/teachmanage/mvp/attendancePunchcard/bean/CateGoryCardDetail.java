/*
 * Serializable record of three int and five String values. Each value can be reached as a public
 * field or through a getter and setter that read and write that same field without checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class CateGoryCardDetail implements Serializable {

    public int attendancetype;
    public  String datetitle;
    public String day;
    public String title;
    public int stype;
    public String month;
    /**
     * Like the other int fields, htype is 0 until set, so a stored 0 can't be told apart from a
     * value that never arrived.
     */
    public  int   htype;
    /**
     * The String fields, aid included, stay null until assigned.
     */
    public String aid;

    /**
     * Accessors only pass the reference through, so a setter call and a direct field write have
     * the same effect.
     */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatetitle() {
        return datetitle;
    }

    public void setDatetitle(String datetitle) {
        this.datetitle = datetitle;
    }

    public int getAttendancetype() {
        return attendancetype;
    }

    public void setAttendancetype(int attendancetype) {
        this.attendancetype = attendancetype;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
