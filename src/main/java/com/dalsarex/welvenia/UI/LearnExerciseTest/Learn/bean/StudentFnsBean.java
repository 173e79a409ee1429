/*
 * Serializable pair of two strings, fn and sfn, each with a plain getter and setter; TopicOptBean
 * keeps a list of these.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudentFnsBean implements Serializable {
    private String fn;
    private String sfn;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }
}
