/*
 * Response wrapper holding a list of HistoryRecordBean entries in data, readable through getData
 * and replaceable through setData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class HistoryRecordResult extends BaseData{

    private List<HistoryRecordBean> data;

    public List<HistoryRecordBean> getData() {
        return data;
    }

    public void setData(List<HistoryRecordBean> data) {
        this.data = data;
    }
}
