/*
 * Wraps a LearnScheduleBean as the data payload of a BaseData response, reached through a plain
 * getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * 学习进度
 */

public class LearnScheduleData extends BaseData {
    LearnScheduleBean data;

    public LearnScheduleBean getData() {
        return data;
    }

    public void setData(LearnScheduleBean data) {
        this.data = data;
    }
}
