package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;

/**
 * A night check record: title and time.
 */
public class PutnightDatalist implements Serializable {
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
