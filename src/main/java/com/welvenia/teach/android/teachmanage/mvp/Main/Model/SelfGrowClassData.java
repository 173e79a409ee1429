/*
 * Response wrapper extending BaseData that holds a list of SelfGrowClassBean entries, read with
 * getData and replaced with setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class SelfGrowClassData extends BaseData {
    List<SelfGrowClassBean> data;

    public List<SelfGrowClassBean> getData() {
        return data;
    }

    public void setData(List<SelfGrowClassBean> data) {
        this.data = data;
    }
}
