/*
 * Serializable holder for a single resultper string, the payload that QuestionStatusResult carries
 * as its data.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

/**
 * 状态
 */

public class QuestionStatusBean implements Serializable {
    private String resultper;

    public String getResultper() {
        return resultper;
    }

    public void setResultper(String resultper) {
        this.resultper = resultper;
    }
}
