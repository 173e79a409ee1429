/*
 * Wraps an UpdataWalk payload in the data field of a BaseData response.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class UpdateWalkBean extends BaseData implements Serializable {

    public UpdataWalk data;

    public UpdataWalk getData() {
        return data;
    }

    public void setData(UpdataWalk data) {
        this.data = data;
    }
}
