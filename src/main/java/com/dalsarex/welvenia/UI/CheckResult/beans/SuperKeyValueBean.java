/*
 * A row for a multi-type adapter. getItemType reports 303, which the adapter uses to choose this
 * row's layout. childsBeans holds the ChildsBean entries for the row and stays null until
 * setChildsBeans is called.
 */
package com.dalsarex.welvenia.UI.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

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
        return 303;
    }
}
