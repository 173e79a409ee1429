/*
 * Adds one EssayAccuracyRateData payload to the fields inherited from BaseData; getData returns
 * null until setData is called.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class EssayQuestionResult extends BaseData implements Serializable {

    private EssayAccuracyRateData data;

    public EssayAccuracyRateData getData() {
        return data;
    }

    public void setData(EssayAccuracyRateData data) {
        this.data = data;
    }
}
