/*
 * Holds one summary's text fields, a picture list, a showLine flag and an id, serializable with
 * plain accessors; every value is stored exactly as given.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;
import java.util.List;

public class EveryDaySummary implements Serializable {
    private String date;
    private String interval;
    /**
     * finished and nofinished are two independent Strings rather than a boolean pair, and either
     * may be null.
     */
    private String finished;
    private String nofinished;
    private String remark;
    private String needConcert;
    private String awareness;
    /**
     * Null until set; getPictureArray returns this same list rather than a copy.
     */
    private List<String> pictureArray;
    private boolean showLine;
    private String time;
    /**
     * Kept as text, so any day count must be parsed by the caller.
     */
    private String keepDays;
    private String id;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getNofinished() {
        return nofinished;
    }

    public void setNofinished(String nofinished) {
        this.nofinished = nofinished;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNeedConcert() {
        return needConcert;
    }

    public void setNeedConcert(String needConcert) {
        this.needConcert = needConcert;
    }

    public String getAwareness() {
        return awareness;
    }

    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }

    public List<String> getPictureArray() {
        return pictureArray;
    }

    public void setPictureArray(List<String> pictureArray) {
        this.pictureArray = pictureArray;
    }

    public boolean isShowLine() {
        return showLine;
    }

    /**
     * showLine stays false until this is called.
     */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKeepDays() {
        return keepDays;
    }

    public void setKeepDays(String keepDays) {
        this.keepDays = keepDays;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
