/*
 * Wraps an AllDepartBean payload on top of the shared BaseData fields; the nested bean carries the
 * department list and flags.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AllDepartdData extends BaseData implements Serializable {

    AllDepartBean data;

    public AllDepartBean getData() {
        return data;
    }

    public void setData(AllDepartBean data) {
        this.data = data;
    }

}
