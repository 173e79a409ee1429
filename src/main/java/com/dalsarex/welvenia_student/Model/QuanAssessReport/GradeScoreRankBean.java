/*
 * Extends BaseData and holds a GradeScoreRank in data, whose lists Gson may fill from either of
 * their accepted keys.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class GradeScoreRankBean extends BaseData implements Serializable {
    public GradeScoreRank data;

    public GradeScoreRank getData() {
        return data;
    }

    public void setData(GradeScoreRank data) {
        this.data = data;
    }
}
