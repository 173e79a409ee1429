/*
 * Plain Serializable holder of two strings; time is text rather than a date type, so ordering or
 * date arithmetic needs parsing first.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;

/**
 * Time and title of a reported finding.
 */
public class ReportDataBean implements Serializable {
    private String time;
    private String title;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
