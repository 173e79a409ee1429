/*
 * Response wrapper extending BaseData with a single StudentSubmitData payload under data, null
 * until setData is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class StudentSubmitResult extends BaseData implements Serializable {


    private StudentSubmitData data;

    public StudentSubmitData getData() {
        return data;
    }

    public void setData(StudentSubmitData data) {
        this.data = data;
    }
}
