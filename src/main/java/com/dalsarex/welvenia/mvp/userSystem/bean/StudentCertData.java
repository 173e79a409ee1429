/*
 * Wraps a list of StudentCertBean entries in data. getData returns the stored list itself and is
 * null until set.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;
import java.util.List;

public class StudentCertData implements Serializable {

    private List<StudentCertBean> data;

    public List<StudentCertBean> getData() {
        return data;
    }

    public void setData(List<StudentCertBean> data) {
        this.data = data;
    }
}
