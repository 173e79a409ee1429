/*
 * Extends BaseData with a private list of TeacherClassBean, exposed through getData and setData;
 * the list is null until it is set.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeacherClassResult extends BaseData implements Serializable {

    private List<TeacherClassBean> data;

    public List<TeacherClassBean> getData() {
        return data;
    }

    public void setData(List<TeacherClassBean> data) {
        this.data = data;
    }
}
