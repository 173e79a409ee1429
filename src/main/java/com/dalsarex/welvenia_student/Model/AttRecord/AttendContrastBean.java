/*
 * Wraps one AttendContrast as data on top of whatever BaseData supplies; data stays null until
 * set.
 */
package com.dalsarex.welvenia_student.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AttendContrastBean extends BaseData implements Serializable{
    public AttendContrast data;

    public AttendContrast getData() {
        return data;
    }

    public void setData(AttendContrast data) {
        this.data = data;
    }
}
