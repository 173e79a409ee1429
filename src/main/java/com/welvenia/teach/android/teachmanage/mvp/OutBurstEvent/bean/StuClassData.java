/*
 * Carries StuLevelOne class groups on top of BaseData; each group keeps its StuLevelTwo students
 * in its own childs list.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class StuClassData extends BaseData {

    List<StuLevelOne> data;

    public List<StuLevelOne> getData() {
        return data;
    }

    public void setData(List<StuLevelOne> data) {
        this.data = data;
    }
}
