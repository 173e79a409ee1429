/*
 * Wraps one AccuracyRateData as data on top of BaseData; getData returns null until setData runs.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class JudgementResult extends BaseData implements Serializable {

    private AccuracyRateData data;

    public AccuracyRateData getData() {
        return data;
    }

    public void setData(AccuracyRateData data) {
        this.data = data;
    }
}
