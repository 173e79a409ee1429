/*
 * Carries a list of StudentMajorDataBean entries in data, extending BaseData and Serializable; the
 * list stays null until setData is called.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 学生专业实体类
 */
public class StudentMajorBean extends BaseData implements Serializable {
    private List<StudentMajorDataBean> data;

    public List<StudentMajorDataBean> getData() {
        return data;
    }

    public void setData(List<StudentMajorDataBean> data) {
        this.data = data;
    }

}
