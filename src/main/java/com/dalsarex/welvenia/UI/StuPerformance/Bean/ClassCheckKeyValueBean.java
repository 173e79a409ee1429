/*
 * List row model that wraps a list of ClassCheckBean.ChildsBean children. getItemType returns the
 * fixed code 303, which a MultiItemEntity adapter uses to choose this row's layout.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ClassCheckKeyValueBean  implements MultiItemEntity {

    private List<ClassCheckBean.ChildsBean> childsBeans;

    public List<ClassCheckBean.ChildsBean> getChildsBeans() {
        return childsBeans;
    }

    public void setChildsBeans(List<ClassCheckBean.ChildsBean> childsBeans) {
        this.childsBeans = childsBeans;
    }

    @Override
    public int getItemType() {
        return 303;
    }
}
