/*
 * Response wrapper carrying a DataStat in data on top of the fields inherited from BaseData; data
 * is null until set.
 */
package com.welvenia.teach.android.teachmanage.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Describe:日数据统计bean
 */
public class DataStatBean extends BaseData implements Serializable{
    public DataStat data;

    public DataStat getData() {
        return data;
    }

    public void setData(DataStat data) {
        this.data = data;
    }
}
