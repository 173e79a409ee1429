/*
 * Represents one row of a multi-type list that holds a list of child beans. getItemType returns
 * the adapter's ITEM_KEY_VALUE constant, which makes the adapter use its key-value layout for this
 * row. childsBeans stays null until setChildsBeans is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SuperiorFunctionCheckResultAdapter;

public class SuperKeyValueBean implements MultiItemEntity {

    private List<SuperiorFunctionBean.DataBean.ChildsBean> childsBeans;

    public List<SuperiorFunctionBean.DataBean.ChildsBean> getChildsBeans() {
        return childsBeans;
    }

    public void setChildsBeans(List<SuperiorFunctionBean.DataBean.ChildsBean> childsBeans) {
        this.childsBeans = childsBeans;
    }

    @Override
    public int getItemType() {
        return SuperiorFunctionCheckResultAdapter.ITEM_KEY_VALUE;
    }
}
