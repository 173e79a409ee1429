/*
 * Extends BaseData and carries a MngWarnCharClsRank in data, pairing with MngWarnCharRankBean,
 * which carries MngWarnCharRank instead.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MngWarnCharRankClsBean extends BaseData implements Serializable {

    public MngWarnCharClsRank data;

    public MngWarnCharClsRank getData() {
        return data;
    }

    public void setData(MngWarnCharClsRank data) {
        this.data = data;
    }
}
