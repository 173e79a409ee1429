/*
 * Adds one DepartBean field, data, on top of BaseData; getData and setData read and write it, and
 * it stays null until set.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class DepartResult extends BaseData implements Serializable {

    private DepartBean data;

    public DepartBean getData() {
        return data;
    }

    public void setData(DepartBean data) {
        this.data = data;
    }


}
