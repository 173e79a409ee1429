/*
 * Holds one tab's label, id and checked flag; the flag is read with isCheckd and written with
 * setCheckd.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Tab of the result screen (class timetable switch).
 */
public class EvaTabResultDataBean implements Serializable {
    private String tag;
    private String tagid;
    /**
     * Starts false for a new instance, so no tab is checked until one is set.
     */
    private boolean checkd;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public boolean isCheckd() {
        return checkd;
    }

    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }
}
