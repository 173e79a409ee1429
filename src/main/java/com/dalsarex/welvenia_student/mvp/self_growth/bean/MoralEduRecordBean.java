/*
 * Wraps one MoralEduRecord in the data field, on top of the BaseData response fields.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MoralEduRecordBean extends BaseData implements Serializable {
    public MoralEduRecord data;

    public MoralEduRecord getData() {
        return data;
    }
    public void setData(MoralEduRecord data) {
        this.data = data;
    }
}
