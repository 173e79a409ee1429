/*
 * Response wrapper whose single payload is an ExerciseResponseDataBean, null until filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class ExerciseResponseBean implements Serializable {
    private ExerciseResponseDataBean data;

    public ExerciseResponseDataBean getData() {
        return data;
    }
}
