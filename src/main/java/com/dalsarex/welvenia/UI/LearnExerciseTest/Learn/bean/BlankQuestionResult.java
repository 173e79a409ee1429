/*
 * Response wrapper that adds a BlankAccuracyRateData payload, reached through getData and setData,
 * to the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
