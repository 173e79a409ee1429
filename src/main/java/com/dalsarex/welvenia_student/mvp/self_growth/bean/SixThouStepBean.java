/*
 * Wraps a SixThouStepData payload in the data field of a BaseData response.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class SixThouStepBean extends BaseData implements Serializable {
    public SixThouStepData data;

    public SixThouStepData getData() {
        return data;
    }
    public void setData(SixThouStepData data) {
        this.data = data;
    }
}
