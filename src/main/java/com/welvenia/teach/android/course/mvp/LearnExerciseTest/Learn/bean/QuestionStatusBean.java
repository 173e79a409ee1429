/*
 * Serializable holder of a single resultper string that keeps its percent sign as text; it is null
 * until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class QuestionStatusBean implements Serializable {


    /**
     * resultper : 40%	答题率
     */

    private String resultper;

    public String getResultper() {
        return resultper;
    }

    public void setResultper(String resultper) {
        this.resultper = resultper;
    }
}
