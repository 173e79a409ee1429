/*
 * Holds a list of ReadDetailBean entries as the data payload of a BaseData response; the field
 * starts null and has no default list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 内容详情
 */

public class ReadDetailResult extends BaseData implements Serializable {
    private List<ReadDetailBean> data;

    public List<ReadDetailBean> getData() {
        return data;
    }

    public void setData(List<ReadDetailBean> data) {
        this.data = data;
    }
}
