/*
 * Holds one record's text fields, its picture list and two boolean flags, serializable and with
 * plain accessors; nothing converts or checks the values.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;
import java.util.List;

public class AGoodDayRecord implements Serializable {
    private String time;
    /**
     * Kept as text, so callers that need a day count must parse it.
     */
    private String keepDays;
    private String id;
    private boolean showLine;
    private boolean collapsed;
    private String mday;
    private String content;
    private String interval;
    private String typeName;
    /**
     * Null until set. getPictureArray hands back this same list, so changes made to it show up
     * here.
     */
    private List<String> pictureArray;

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

    /**
     * Uses the get prefix rather than is, unlike isCollapsed below.
     */
    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Both boolean flags start false.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getMday() {
        return mday;
    }

    public void setMday(String mday) {
        this.mday = mday;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<String> getPictureArray() {
        return pictureArray;
    }

    public void setPictureArray(List<String> pictureArray) {
        this.pictureArray = pictureArray;
    }
}
