/*
 * List row for a multi-type adapter that carries a group of ClassCheckBean children shown together
 * as key-value pairs; the list is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ClassFunctionCheckResultAdapter;

public class ClassCheckKeyValueBean implements MultiItemEntity {
    private List<ClassCheckBean.ChildsBean> childsBeans;


    public List<ClassCheckBean.ChildsBean> getChildsBeans() {
        return childsBeans;
    }

    public void setChildsBeans(List<ClassCheckBean.ChildsBean> childsBeans) {
        this.childsBeans = childsBeans;
    }

    /**
     * Uses the adapter's ITEM_KEY_VALUE constant rather than a literal, so this row keeps matching
     * the adapter if that constant changes.
     */
    @Override
    public int getItemType() {
        return ClassFunctionCheckResultAdapter.ITEM_KEY_VALUE;
    }
}
