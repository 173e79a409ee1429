/*
 * Response wrapper that adds a list of StudentAreaDataBean entries to the BaseData fields and can
 * be serialized as a whole.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 地理标签
 */
public class StudentAreaBean extends BaseData implements Serializable{

    private List<StudentAreaDataBean> data;

    public List<StudentAreaDataBean> getData() {
        return data;
    }

    public void setData(List<StudentAreaDataBean> data) {
        this.data = data;
    }
}
