/*
 * Extends BaseData and adds one ClsGradeScoreRank payload in data, which parsed responses expose
 * through getData.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClsGradeScoreRankBean extends BaseData implements Serializable {
    public ClsGradeScoreRank data;

    public ClsGradeScoreRank getData() {
        return data;
    }

    public void setData(ClsGradeScoreRank data) {
        this.data = data;
    }
}
