/*
 * Read-only payload holding a list of TestIdBean entries and a rank string; list is null, not
 * empty, when unfilled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class ExerciseResponseDataBean implements Serializable {
    private List<TestIdBean> list;
    private String rank;

    public List<TestIdBean> getList() {
        return list;
    }

    public String getRank() {
        return rank;
    }
}
