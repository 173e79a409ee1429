/*
 * Read-only group of corrections for one class: the className, its list of CorrectDetailBean
 * entries, and a count that is held separately from that list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class CorrectingBean implements Serializable {
    private String className;
    private List<CorrectDetailBean> details;
    private int count;

    public String getClassName() {
        return className;
    }

    public List<CorrectDetailBean> getDetails() {
        return details;
    }

    public int getCount() {
        return count;
    }
}
