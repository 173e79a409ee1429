/*
 * Holds one entry's id, texts, time strings and int codes for display. It stores and returns them
 * with no logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * One schedule, task or memo entry of a day in the time helper's record list.
 */
public class TimeLookRecordChildBean implements Serializable {
    private String id;
    /**
     * stype, state, notetype, progress and islate are int, so a value never set reads 0, the same
     * as an explicit 0.
     */
    private int stype;
    private int state;
    private String title;
    private String content;
    /**
     * location and content stay null until set, and their getters then return null.
     */
    private String location;
    /**
     * Start and end are stored as strings. This class does no date parsing or range check, so an
     * end before the start is kept as is.
     */
    private String stimestr;
    private String etimestr;
    private int notetype;
    /**
     * progress is a bare int with no range enforced here, and any value set is returned unchanged.
     */
    private int progress;
    private int islate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStimestr() {
        return stimestr;
    }

    public void setStimestr(String stimestr) {
        this.stimestr = stimestr;
    }

    public String getEtimestr() {
        return etimestr;
    }

    public void setEtimestr(String etimestr) {
        this.etimestr = etimestr;
    }

    public int getNotetype() {
        return notetype;
    }

    public void setNotetype(int notetype) {
        this.notetype = notetype;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIslate() {
        return islate;
    }

    public void setIslate(int islate) {
        this.islate = islate;
    }
}
