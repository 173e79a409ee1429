/*
 * Wraps a list of ClassCheckBean.ChildsBean as one list row. Its item type is
 * ClassFunctionCheckResultAdapter.ITEM_KEY_VALUE, so that multi-type adapter binds the row with
 * its key/value layout.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ClassFunctionCheckResultAdapter;

public class ClassCheckKeyValueBean implements MultiItemEntity {

    private List<ClassCheckBean.ChildsBean> childsBeans;

    public List<ClassCheckBean.ChildsBean> getChildsBeans() {
        return childsBeans;
    }

    public void setChildsBeans(List<ClassCheckBean.ChildsBean> childsBeans) {
        this.childsBeans = childsBeans;
    }

    /**
     * Returns the adapter's own constant, so the two values always stay equal.
     */
    @Override
    public int getItemType() {
        return ClassFunctionCheckResultAdapter.ITEM_KEY_VALUE;
    }
}
