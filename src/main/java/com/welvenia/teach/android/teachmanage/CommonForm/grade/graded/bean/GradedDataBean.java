/*
 * Serializable wrapper that holds a list of grades in its data field.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean;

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
