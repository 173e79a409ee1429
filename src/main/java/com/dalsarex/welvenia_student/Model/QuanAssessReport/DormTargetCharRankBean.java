/*
 * Wraps one DormTargetCharRank in data. Unlike the other response beans here, it does not extend
 * BaseData.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class DormTargetCharRankBean implements Serializable {
     public DormTargetCharRank data;

    public DormTargetCharRank getData() {
        return data;
    }

    public void setData(DormTargetCharRank data) {
        this.data = data;
    }
}
