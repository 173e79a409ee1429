/*
 * Response envelope: an int status and a QuestionParseData payload, null when unfilled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class QuestionParseBean implements Serializable {
    private int status;
    private QuestionParseData data;

    public int getStatus() {
        return status;
    }

    public QuestionParseData getData() {
        return data;
    }
}
