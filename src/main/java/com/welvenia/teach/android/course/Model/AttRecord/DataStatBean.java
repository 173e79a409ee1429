/*
 * Pairs the fields inherited from BaseData with a DataStat attendance summary in data; the
 * accessors pass the reference through unchanged.
 */
package com.welvenia.teach.android.course.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Class describe:出缺勤统计
 */
public class DataStatBean extends BaseData implements Serializable {
    public DataStat data;

    public DataStat getData() {
        return data;
    }

    public void setData(DataStat data) {
        this.data = data;
    }
}
