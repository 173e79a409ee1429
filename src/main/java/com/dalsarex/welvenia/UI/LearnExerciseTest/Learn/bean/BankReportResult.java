/*
 * Response wrapper that adds a BankReportData payload, reached through getData and setData, to the
 * fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class BankReportResult extends BaseData implements Serializable {
    private BankReportData data;

    public BankReportData getData() {
        return data;
    }

    public void setData(BankReportData data) {
        this.data = data;
    }
}
