/*
 * Response wrapper that adds an AttendContrast payload in data to the fields it inherits from
 * BaseData; data stays null until set.
 */
package com.welvenia.teach.android.teachmanage.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Describe:日数据统计bean
 */
public class AttendContrastBean extends BaseData implements Serializable{
    public AttendContrast data;

    public AttendContrast getData() {
        return data;
    }

    public void setData(AttendContrast data) {
        this.data = data;
    }
}
