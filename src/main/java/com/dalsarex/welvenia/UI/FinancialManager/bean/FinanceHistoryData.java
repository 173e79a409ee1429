/*
 * BaseData subclass carrying a list of FinalceHistoryBean entries in its data field, read and
 * replaced through plain accessors.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
