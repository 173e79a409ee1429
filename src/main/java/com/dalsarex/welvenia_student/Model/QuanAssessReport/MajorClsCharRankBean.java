/*
 * Extends BaseData and carries the nine-list MajorClsCharRank payload in data, reached through
 * getData and setData.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MajorClsCharRankBean extends BaseData implements Serializable {
    public MajorClsCharRank data;

    public MajorClsCharRank getData() {
        return data;
    }

    public void setData(MajorClsCharRank data) {
        this.data = data;
    }
}
