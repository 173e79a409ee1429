/*
 * Serializable wrapper whose data field holds a list of StudentCertBean entries; the setter keeps
 * the passed list object rather than copying it.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class StudentCertData implements Serializable{
    private List<StudentCertBean> data;

    public List<StudentCertBean> getData() {
        return data;
    }

    public void setData(List<StudentCertBean> data) {
        this.data = data;
    }
}
