/*
 * Holds a title and a progress text with getters and setters; progress is a String, so any numeric
 * use needs parsing.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class CourseHead implements Serializable {
    private String title;
    private String progress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
