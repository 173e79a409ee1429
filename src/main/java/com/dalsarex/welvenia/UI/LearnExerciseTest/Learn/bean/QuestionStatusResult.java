/*
 * Wraps one QuestionStatusBean as the data payload of a BaseData response, so the status string is
 * reached as getData().getResultper().
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * 作答题目状态
 */

public class QuestionStatusResult extends BaseData implements Serializable {
    private QuestionStatusBean data;

    public QuestionStatusBean getData() {
        return data;
    }

    public void setData(QuestionStatusBean data) {
        this.data = data;
    }
}
