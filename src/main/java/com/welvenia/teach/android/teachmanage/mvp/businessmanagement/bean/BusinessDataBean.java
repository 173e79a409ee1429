/*
 * Holds one business report row as eight strings, read and written through plain getters and
 * setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import java.io.Serializable;

/**
 * Being Serializable lets a row travel in a Bundle or an Intent.
 */
public class BusinessDataBean implements Serializable {
    /**
     * No field has a default, so each getter returns null until its setter runs or the list
     * response fills it.
     */
    private String sname;
    private String nature;
    private String level;
    private String fname;
    private String rtype;
    private String stage;
    private String stype;
    /**
     * time is kept as the text received; nothing here parses it or checks its format.
     */
    private String time;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
