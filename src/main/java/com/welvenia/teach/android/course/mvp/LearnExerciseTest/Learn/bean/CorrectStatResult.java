/*
 * Response wrapper whose data is a single CorrectStatBean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;

import java.io.Serializable;

public class CorrectStatResult implements Serializable {
    private CorrectStatBean data;

    public CorrectStatBean getData() {
        return data;
    }
}
