/*
 * Wraps a ScoreHisCharRank payload in a BaseData response envelope, and the data object of the
 * reply is deserialized into the data field.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ScoreHisCharRankBean extends BaseData implements Serializable {


    public ScoreHisCharRank data;

    public ScoreHisCharRank getData() {
        return data;
    }

    public void setData(ScoreHisCharRank data) {
        this.data = data;
    }
}
