/*
 * BaseData response whose data is a list of HistoryRecordBean, kept private behind a plain getter
 * and setter.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class HistoryRecordResult extends BaseData {

    private List<HistoryRecordBean> data;

    public List<HistoryRecordBean> getData() {
        return data;
    }

    public void setData(List<HistoryRecordBean> data) {
        this.data = data;
    }

}
