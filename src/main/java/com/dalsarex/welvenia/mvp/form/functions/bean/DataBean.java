/*
 * Serializable holder for a list of FormDepartmentBean under a single data field; serializing it
 * only works if every bean in the list is serializable too.
 */
package com.dalsarex.welvenia.mvp.form.functions.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    private List<FormDepartmentBean> data;

    public List<FormDepartmentBean> getData() {
        return data;
    }

    public void setData(List<FormDepartmentBean> data) {
        this.data = data;
    }
}
