/*
 * Serializable wrapper around a list of GradedBean in a data field; every contained bean must also
 * be serializable for serialization to succeed.
 */
package com.dalsarex.welvenia.mvp.form.grade.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;

import java.io.Serializable;
import java.util.List;

public class GradedDataBean implements Serializable {
    private List<GradedBean> data;

    public List<GradedBean> getData() {
        return data;
    }

    public void setData(List<GradedBean> data) {
        this.data = data;
    }
}
