/*
 * Response wrapper that adds an EssayAccuracyRateData payload, reached through getData and
 * setData, to the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class EssayQuestionResult extends BaseData implements Serializable{

    private EssayAccuracyRateData data;

    public EssayAccuracyRateData getData() {
        return data;
    }

    public void setData(EssayAccuracyRateData data) {
        this.data = data;
    }
}
