/*
 * Wraps one QuestionParsingData as data on top of BaseData; getData returns null until setData
 * runs.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class QuestionParsingRudult extends BaseData implements Serializable {


    private QuestionParsingData data;

    public QuestionParsingData getData() {
        return data;
    }

    public void setData(QuestionParsingData data) {
        this.data = data;
    }
}
