/*
 * Response wrapper extending BaseData that carries one AttendContrast in data.
 */
package com.welvenia.homeschool.mvp.old.bean;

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
