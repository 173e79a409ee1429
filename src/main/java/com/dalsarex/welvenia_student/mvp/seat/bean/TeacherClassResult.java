/*
 * Response body that adds a list of TeacherClassBean to whatever BaseData carries, exposed through
 * getData and setData.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.welvenia.basic.bean.BaseData;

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
