/*
 * Wraps a DataStat payload in the BaseData envelope, with data as a public field and plain
 * accessors.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class DataStatBean extends BaseData implements Serializable{
    public DataStat data;

    public DataStat getData() {
        return data;
    }

    public void setData(DataStat data) {
        this.data = data;
    }
}
