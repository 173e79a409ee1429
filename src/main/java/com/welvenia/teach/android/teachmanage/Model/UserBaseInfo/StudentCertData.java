/*
 * Serializable wrapper whose data holds a list of StudentCertBean; the list is stored as given and
 * may be null.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 学生证书
 */
public class StudentCertData implements Serializable {
    private List<StudentCertBean> data;

    public List<StudentCertBean> getData() {
        return data;
    }

    public void setData(List<StudentCertBean> data) {
        this.data = data;
    }

}
