/*
 * Response wrapper whose getData returns one QuestionDetailBean, not a list, or null if none was
 * assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;

import java.io.Serializable;

public class QuestionDetailResult implements Serializable {
    private QuestionDetailBean data;

    public QuestionDetailBean getData() {
        return data;
    }
}
