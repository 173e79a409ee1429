/*
 * Serializable holder for a list of TitleBean entries, read and replaced whole through its getter
 * and setter; the list is null until set.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.department.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean implements Serializable {

    private List<TitleBean> data;

    public List<TitleBean> getData() {
        return data;
    }

    public void setData(List<TitleBean> data) {
        this.data = data;
    }
}
