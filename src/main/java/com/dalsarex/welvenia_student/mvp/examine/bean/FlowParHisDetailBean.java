/*
 * Response wrapper whose data field holds a FlowParHisDetail, on top of what BaseData supplies;
 * data is public and can also be reached through getData and setData.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Descaription: 实查记录
 */
public class FlowParHisDetailBean extends BaseData implements Serializable {

    public FlowParHisDetail getData() {
        return data;
    }

    public void setData(FlowParHisDetail data) {
        this.data = data;
    }

    public FlowParHisDetail data;
}
