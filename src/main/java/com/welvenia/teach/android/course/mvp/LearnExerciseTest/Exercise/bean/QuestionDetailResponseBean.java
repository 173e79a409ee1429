/*
 * Response envelope: an int status and a QuestionDataBean payload, null when no payload was
 * filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class QuestionDetailResponseBean implements Serializable {
    private int status;
    private QuestionDataBean data;

    public int getStatus() {
        return status;
    }

    public QuestionDataBean getData() {
        return data;
    }
}
