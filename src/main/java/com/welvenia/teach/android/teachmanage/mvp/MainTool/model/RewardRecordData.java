package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * One page of reward and honor records (奖惩荣誉记录): status and msg, and the rows in data.
 */
public class RewardRecordData extends BaseData implements Serializable {

    private List<RewardRecordBean> data;

    public List<RewardRecordBean> getData() {
        return data;
    }

    public void setData(List<RewardRecordBean> data) {
        this.data = data;
    }
}
