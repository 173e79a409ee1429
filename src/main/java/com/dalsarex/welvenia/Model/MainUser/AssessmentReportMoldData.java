/*
 * Wraps a single AssessmentReportListMold under data, next to the BaseData fields. getData returns
 * the stored reference itself, and toString prints only this field.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class AssessmentReportMoldData extends BaseData implements Serializable{
    private AssessmentReportListMold data;

    @Override
    public String toString() {
        return "AssessmentReportMoldData{" +
                "data=" + data +
                '}';
    }

    public AssessmentReportListMold getData() {
        return data;
    }
}
