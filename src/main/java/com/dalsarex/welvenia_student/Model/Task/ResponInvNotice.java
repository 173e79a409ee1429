/*
 * Serializable notice bean holding strings for title, tmsg, rname, tname, date, starttime, endtime
 * and aid, plus an int type. Each accessor just stores or returns its value.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class ResponInvNotice implements Serializable {
    private String title;
    private String tmsg;
    private String rname;
    private String tname;
    private String date;
    private String starttime;
    private String endtime;
    /**
     * A primitive int, so a notice whose type was never set reads 0, not null, unlike the String
     * fields; code that treats 0 as a real type cannot tell it apart from a missing one.
     */
    private int type;
    /**
     * aid is the only field after type and, like the other Strings, stays null when unset.
     */
    private String aid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

}
