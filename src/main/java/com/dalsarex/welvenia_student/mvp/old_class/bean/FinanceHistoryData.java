/*
 * Response wrapper extending BaseData whose data field carries a list of FinalceHistoryBean,
 * returned as stored.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class FinanceHistoryData extends BaseData {
    List<FinalceHistoryBean> data;

    public List<FinalceHistoryBean> getData() {
        return data;
    }

    public void setData(List<FinalceHistoryBean> data) {
        this.data = data;
    }
}
