/*
 * Extends BaseData with a data field holding a list of FinalceHistoryBean entries, exposed by
 * plain accessors and null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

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
