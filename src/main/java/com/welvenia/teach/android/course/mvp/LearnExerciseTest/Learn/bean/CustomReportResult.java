/*
 * Wraps one CustomReportData as its data field, on top of whatever fields BaseData carries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class CustomReportResult extends BaseData implements Serializable {
    private CustomReportData data;

    public CustomReportData getData() {
        return data;
    }

    public void setData(CustomReportData data) {
        this.data = data;
    }
}
