/*
 * Wraps one AccuracyBean as its data field, on top of whatever fields BaseData carries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AccuracyResult extends BaseData implements Serializable{


    private AccuracyBean data;

    public AccuracyBean getData() {
        return data;
    }

    public void setData(AccuracyBean data) {
        this.data = data;
    }
}
