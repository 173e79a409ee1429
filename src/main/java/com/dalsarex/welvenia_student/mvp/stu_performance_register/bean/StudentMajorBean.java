/*
 * Response wrapper that adds a list of StudentMajorDataBean entries to the BaseData fields and can
 * be serialized as a whole.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 校内标签专业数据
 */
public class StudentMajorBean extends BaseData implements Serializable{

    private List<StudentMajorDataBean> data;

    public List<StudentMajorDataBean> getData() {
        return data;
    }

    public void setData(List<StudentMajorDataBean> data) {
        this.data = data;
    }
}
