/*
 * Serializable wrapper around a list of EduExpBean entries, with a getter and setter.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import java.io.Serializable;
import java.util.List;

public class StudentEduExpBean implements Serializable {

    private List<EduExpBean> data;

    public List<EduExpBean> getData() {
        return data;
    }

    public void setData(List<EduExpBean> data) {
        this.data = data;
    }

    /**
     * String concatenation renders the list through its own toString, so an unset list shows as
     * data=null.
     */
    @Override
    public String toString() {
        return "StudentEduExpBean{" +
                "data=" + data +
                '}';
    }
}
