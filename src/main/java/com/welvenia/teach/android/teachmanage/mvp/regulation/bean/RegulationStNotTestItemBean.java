/*
 * Five-field record: regid, title, times and examid as strings, plus an int type, each set and
 * read through plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** A regulation whose test the user has not taken: its id, title, times and exam (examid, type). */
public class RegulationStNotTestItemBean implements Serializable {
    private String regid;
    private String title;
    /**
     * times is text, not a count or a date, and is returned exactly as set.
     */
    private String times;
    private String examid;
    /**
     * type is 0 until set; it sits next to examid, but nothing here ties the two together.
     */
    private int type;

    public String getRegid() {
        return regid;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
