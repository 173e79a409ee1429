/*
 * Wraps one BankReportData as its data field, on top of whatever fields BaseData carries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class BankReportResult extends BaseData implements Serializable{
    private BankReportData data;

    public BankReportData getData() {
        return data;
    }

    public void setData(BankReportData data) {
        this.data = data;
    }
}
