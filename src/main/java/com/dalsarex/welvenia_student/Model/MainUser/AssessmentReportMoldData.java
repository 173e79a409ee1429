/*
 * Pairs BaseData with a single AssessmentReportListMold payload, reachable only through getData;
 * toString delegates to that payload's toString, which prints just its three lists.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AssessmentReportMoldData extends BaseData implements Serializable {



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
