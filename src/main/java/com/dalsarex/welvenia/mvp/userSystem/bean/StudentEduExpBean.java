/*
 * Holds a list of EduExpBean entries in data, not a single record, with a getter and setter. Its
 * toString prints the list through each entry's own toString, or prints null when the list is
 * unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 教育经历实体
 * 教育经历的实体
 */
public class StudentEduExpBean implements Serializable {

    private List<EduExpBean> data;

    public List<EduExpBean> getData() {
        return data;
    }

    public void setData(List<EduExpBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StudentEduExpBean{" +
                "data=" + data +
                '}';
    }
}
