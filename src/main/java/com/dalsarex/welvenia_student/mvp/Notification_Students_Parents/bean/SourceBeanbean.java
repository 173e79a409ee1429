/*
 * Mutable holder of one course's report entry: course name, score, level and the score's wording,
 * each a String with a getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean;

import java.io.Serializable;

/**
 * One course of a student's report: course name, score, level and the score's wording.
 */
public class SourceBeanbean implements Serializable {
    private String coursename;
    /**
     * The score is kept as a String, so nothing here parses it or checks its range. Callers that
     * compare or sum scores must convert it themselves and handle null or non-numeric text.
     */
    private String score;
    private String level;
    private String translation;

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
