/*
 * Serializable holder for a list of ClassedBean under a data field; serialization requires every
 * contained bean to be serializable as well.
 */
package com.dalsarex.welvenia.mvp.form.grade.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;

import java.io.Serializable;
import java.util.List;

public class ClassedDataBean implements Serializable {
    private List<ClassedBean> data;

    public List<ClassedBean> getData() {
        return data;
    }

    public void setData(List<ClassedBean> data) {
        this.data = data;
    }
}
