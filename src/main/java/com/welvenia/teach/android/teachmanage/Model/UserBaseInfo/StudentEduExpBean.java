/*
 * Serializable wrapper whose data holds a list of EduExpBean. toString prints that list through
 * the list's own toString, so each element appears as EduExpBean renders itself, or as null.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 学生教育经历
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
