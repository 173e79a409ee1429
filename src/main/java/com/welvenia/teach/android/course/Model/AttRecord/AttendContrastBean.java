/*
 * Pairs the fields inherited from BaseData with an AttendContrast payload in data, which the
 * accessors pass through by reference.
 */
package com.welvenia.teach.android.course.Model.AttRecord;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AttendContrastBean extends BaseData implements Serializable {
    public AttendContrast data;

    public AttendContrast getData() {
        return data;
    }

    public void setData(AttendContrast data) {
        this.data = data;
    }
}
