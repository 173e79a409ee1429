/*
 * Carries a list of StudentAreaDataBean entries in data, extending BaseData and Serializable; the
 * list stays null until setData is called.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 学生区域实体类
 */
public class StudentAreaBean extends BaseData implements Serializable {
    private List<StudentAreaDataBean> data;

    public List<StudentAreaDataBean> getData() {
        return data;
    }

    public void setData(List<StudentAreaDataBean> data) {
        this.data = data;
    }

}
