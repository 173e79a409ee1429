/*
 * Serializable holder for the jobs response payload: a list of departments, which JobsAty turns
 * into an expandable tree.
 */
package com.dalsarex.welvenia.mvp.form.job.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {

    private List<DepartmentBean> data ;

    public List<DepartmentBean> getData() {
        return data;
    }

    public void setData(List<DepartmentBean> data) {
        this.data = data;
    }
}
