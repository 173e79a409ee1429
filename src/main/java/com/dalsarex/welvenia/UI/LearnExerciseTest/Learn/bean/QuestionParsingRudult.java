/*
 * Wraps one QuestionParsingData as the data payload of a BaseData response, with a plain getter
 * and setter and no other logic.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * 题目详情解析
 */

public class QuestionParsingRudult extends BaseData implements Serializable {
    private QuestionParsingData data;

    public QuestionParsingData getData() {
        return data;
    }

    public void setData(QuestionParsingData data) {
        this.data = data;
    }
}
