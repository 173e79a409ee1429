/*
 * Serializable wrapper holding a list of EduExpBean entries in data.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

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
     * Uses the list's own toString, so each element prints through its toString; a null list
     * prints as data=null.
     */
    @Override
    public String toString() {
        return "StudentEduExpBean{" +
                "data=" + data +
                '}';
    }
}
