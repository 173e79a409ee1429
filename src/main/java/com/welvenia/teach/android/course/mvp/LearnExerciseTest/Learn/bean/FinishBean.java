/*
 * Serializable pair of a class name and its list of FinishDetailBean entries, with plain
 * accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class FinishBean implements Serializable {


    /**
     * Both fields are package-private, so classes in this package can read or change them without
     * going through the accessors.
     */
    String className;
    List<FinishDetailBean> details;

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<FinishDetailBean> getDetails() {
        return this.details;
    }

    public void setDetails(List<FinishDetailBean> details) {
        this.details = details;
    }
}
