/*
 * Carries a list of StudentGradeDataBean entries in data, extending BaseData and Serializable; the
 * list stays null until setData is called.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 学生年级实体类
 */
public class StudentGradeBean extends BaseData implements Serializable {
    private List<StudentGradeDataBean> data;

    public List<StudentGradeDataBean> getData() {
        return data;
    }

    public void setData(List<StudentGradeDataBean> data) {
        this.data = data;
    }

}
