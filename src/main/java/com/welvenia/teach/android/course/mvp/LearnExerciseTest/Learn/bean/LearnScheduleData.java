/*
 * Wraps one LearnScheduleBean as data on BaseData; the field is package-private and null until
 * set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

public class LearnScheduleData extends BaseData{

    LearnScheduleBean data;

    public LearnScheduleBean getData() {
        return data;
    }

    public void setData(LearnScheduleBean data) {
        this.data = data;
    }
}
