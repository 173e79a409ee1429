/*
 * Response wrapper that adds an AccuracyRateData payload to BaseData, so judgement statistics use
 * the same per-question data class.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
