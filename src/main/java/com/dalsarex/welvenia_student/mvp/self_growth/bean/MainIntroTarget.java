/*
 * Holds one target record: an id, time and interval text, the record text, a picture list, a
 * config name, a day count and two boolean flags, serializable with plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;
import java.util.List;

public class MainIntroTarget implements Serializable {
    /**
     * recordId is a String, so ids must be compared with equals, not ==.
     */
    private String recordId;
    private String optime;
    private boolean showLine;
    private String interval;
    private String record;
    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    private List<String> pictureArray;
    private String configName;
    /**
     * Kept as text, so parse it before using it as a number.
     */
    private String keepDays;
    private boolean collapsed;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public List<String> getPictureArray() {
        return pictureArray;
    }

    public void setPictureArray(List<String> pictureArray) {
        this.pictureArray = pictureArray;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getKeepDays() {
        return keepDays;
    }

    public void setKeepDays(String keepDays) {
        this.keepDays = keepDays;
    }

    /**
     * Starts false, like showLine.
     */
    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
