/*
 * Adds a list of GradeTarget items, held in the data field, to what BaseData carries, and the
 * class is Serializable.
 */
package com.welvenia.teach.android.course.Model.ExChange;

import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ExchangeDorm extends BaseData implements Serializable {

    public List<GradeTarget> data;

    public List<GradeTarget> getData() {
        return data;
    }

    public void setData(List<GradeTarget> data) {
        this.data = data;
    }
}
