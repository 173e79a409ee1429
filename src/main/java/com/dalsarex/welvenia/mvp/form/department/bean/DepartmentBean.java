/*
 * Serializable wrapper for a department response body whose single data field holds the list of
 * top-level title beans.
 */
package com.dalsarex.welvenia.mvp.form.department.bean;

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
