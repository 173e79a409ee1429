/*
 * Extends BaseData and carries a MngWarnCharRank in data; MngWarnCharRankClsBean does the same for
 * MngWarnCharClsRank.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MngWarnCharRankBean extends BaseData implements Serializable {
    public MngWarnCharRank data;

    public MngWarnCharRank getData() {
        return data;
    }

    public void setData(MngWarnCharRank data) {
        this.data = data;
    }
}
