/*
 * Response wrapper for read details: an int status plus a list of ExerciseReadDetailBean entries,
 * readable only through its two getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class ExerciseReadDetailResponseBean implements Serializable {
    private int status;
    private List<ExerciseReadDetailBean> data;

    public int getStatus() {
        return status;
    }

    public List<ExerciseReadDetailBean> getData() {
        return data;
    }
}
