/*
 * Carries a GoodDeed in its data field alongside the response fields inherited from BaseData.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class GoodDeedBean extends BaseData implements Serializable {
    public GoodDeed data;
    public GoodDeed getData() {
        return data;
    }
    public void setData(GoodDeed data) {
        this.data = data;
    }
}
