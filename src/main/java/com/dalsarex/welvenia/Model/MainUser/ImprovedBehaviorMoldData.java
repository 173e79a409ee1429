/*
 * Carries a list of ImprovedBehaviorMold items on top of BaseData; with no setter here, getData
 * returns whatever was stored, or null.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 改进行为跟评价返回值处理
 */
public class ImprovedBehaviorMoldData extends BaseData {

    private List<ImprovedBehaviorMold> data;

    @Override
    public String toString() {
        return "ImprovedBehaviorMoldData{" +
                "data=" + data +
                '}';
    }

    public List<ImprovedBehaviorMold> getData() {
        return data;
    }
}
