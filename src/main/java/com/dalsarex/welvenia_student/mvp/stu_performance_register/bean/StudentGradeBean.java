/*
 * Response wrapper that adds a list of StudentGradeDataBean entries to the BaseData fields and can
 * be serialized as a whole.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 校内标签年级数据
 */
public class StudentGradeBean extends BaseData implements Serializable{

    private List<StudentGradeDataBean> data;

    public List<StudentGradeDataBean> getData() {
        return data;
    }

    public void setData(List<StudentGradeDataBean> data) {
        this.data = data;
    }
}
