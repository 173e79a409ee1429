/*
 * Carries a rule to save: rid, int frequency and grouping values, time and place strings, and a
 * rotating list of strings. All fields have getters and setters.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SaveRuleCommitBean implements Serializable {
    private String rid;
    /**
     * frequency and grouping read 0 when never set.
     */
    private int frequency;
    /**
     * time is a String with no format check in this class.
     */
    private String time;
    private String place;
    private int grouping;
    /**
     * setRotating keeps the list reference, so later edits to that list change what this bean
     * holds.
     */
    private List<String> rotating;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getGrouping() {
        return grouping;
    }

    public void setGrouping(int grouping) {
        this.grouping = grouping;
    }

    public List<String> getRotating() {
        return rotating;
    }

    public void setRotating(List<String> rotating) {
        this.rotating = rotating;
    }
}
