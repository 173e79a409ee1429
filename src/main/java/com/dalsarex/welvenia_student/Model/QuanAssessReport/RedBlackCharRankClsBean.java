/*
 * Wraps a RedBlackCharClsRank payload in a BaseData response envelope, so the data object of a
 * JSON reply maps onto the data field.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class RedBlackCharRankClsBean extends BaseData implements Serializable {

    public RedBlackCharClsRank data;

    public RedBlackCharClsRank getData() {
        return data;
    }

    public void setData(RedBlackCharClsRank data) {
        this.data = data;
    }
}
