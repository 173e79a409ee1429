/*
 * Wraps a list of SuperiorFunctionBean.DataBean.ChildsBean entries as a single row of a multi-type
 * list. It reports SuperiorFunctionCheckResultAdapter.ITEM_KEY_VALUE as its type, so that adapter
 * draws the whole list with one key-value layout.
 */
package com.dalsarex.welvenia_student.mvp.check_result.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.SuperiorFunctionCheckResultAdapter;

/**
 * 上级管理部门---查看结果
 *
 */
public class SuperKeyValueBean implements MultiItemEntity {

    /**
     * Null until setChildsBeans runs; the getter hands back the very list reference it was given.
     */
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
