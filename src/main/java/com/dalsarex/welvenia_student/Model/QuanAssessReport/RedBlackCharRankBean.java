/*
 * Extends BaseData and carries a RedBlackCharRank, with its black and red lists, in the data
 * field.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class RedBlackCharRankBean extends BaseData implements Serializable {
    public RedBlackCharRank data;

    public RedBlackCharRank getData() {
        return data;
    }

    public void setData(RedBlackCharRank data) {
        this.data = data;
    }
}
