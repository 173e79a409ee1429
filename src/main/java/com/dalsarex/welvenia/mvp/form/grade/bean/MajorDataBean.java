/*
 * Serializable wrapper around a list of MajorBean2 in a data field; the contained beans must be
 * serializable as well.
 */
package com.dalsarex.welvenia.mvp.form.grade.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.MajorBean2;

import java.io.Serializable;
import java.util.List;

public class MajorDataBean implements Serializable {
    private List<MajorBean2> data;

    public List<MajorBean2> getData() {
        return data;
    }

    public void setData(List<MajorBean2> data) {
        this.data = data;
    }
}
