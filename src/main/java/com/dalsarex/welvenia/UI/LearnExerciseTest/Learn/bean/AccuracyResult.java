/*
 * Response wrapper that adds an AccuracyBean payload, read and written through getData and
 * setData, to the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
