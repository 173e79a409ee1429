/*
 * Mutable row of major, grade and class names with a score, all Strings with plain getters and
 * setters.
 */
package com.dalsarex.welvenia_student.mvp.check_result.model;

import java.io.Serializable;

public class AdminStrData implements Serializable {
    private String majorName;
    /**
     * The score is text, so sorting rows by this String puts "10" before "9" unless it is parsed
     * first.
     */
    private String score;
    private String gradeName;
    private String className;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
