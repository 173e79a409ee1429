/*
 * Wraps one QuestionStatusBean as data on top of BaseData; getData returns null until setData
 * runs.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class QuestionStatusResult extends BaseData implements Serializable {

    private QuestionStatusBean data;

    public QuestionStatusBean getData() {
        return data;
    }

    public void setData(QuestionStatusBean data) {
        this.data = data;
    }
}
