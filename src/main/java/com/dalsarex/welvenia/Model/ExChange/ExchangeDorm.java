/*
 * Pairs BaseData's fields with a list of GradeTarget entries in data; the field is public, also
 * reached through its getter and setter, and null until assigned.
 */
package com.dalsarex.welvenia.Model.ExChange;

import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;

import java.io.Serializable;
import java.util.List;

public class ExchangeDorm extends BaseData implements Serializable{

    public List<GradeTarget> data;

    public List<GradeTarget> getData() {
        return data;
    }

    public void setData(List<GradeTarget> data) {
        this.data = data;
    }
}
