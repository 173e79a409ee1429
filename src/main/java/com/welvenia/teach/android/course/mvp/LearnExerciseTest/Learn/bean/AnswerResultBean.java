/*
 * Setter-only carrier of one answer's integer result, its rpercent as an int and its answerId; it
 * has no getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class AnswerResultBean implements Serializable {
    private int result;
    private int rpercent;
    private String answerId;

    public void setResult(int result) {
        this.result = result;
    }

    public void setRpercent(int rpercent) {
        this.rpercent = rpercent;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
