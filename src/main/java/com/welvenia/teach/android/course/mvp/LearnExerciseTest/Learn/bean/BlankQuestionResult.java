/*
 * Wraps one BlankAccuracyRateData as its data field, on top of whatever fields BaseData carries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class BlankQuestionResult extends BaseData implements Serializable{

    private BlankAccuracyRateData data;

    public BlankAccuracyRateData getData() {
        return data;
    }

    public void setData(BlankAccuracyRateData data) {
        this.data = data;
    }
}
