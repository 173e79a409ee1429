/*
 * Carries a list of StuLevelOne class groups, the top of the student tree, as a BaseData
 * subclass's data field.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
