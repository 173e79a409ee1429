/*
 * Response wrapper that adds a CheckModuleRank payload under the key data to whatever BaseData
 * provides.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class CheckModuleRankBean extends BaseData implements Serializable {

    public CheckModuleRank data;

    public CheckModuleRank getData() {
        return data;
    }

    public void setData(CheckModuleRank data) {
        this.data = data;
    }
}
