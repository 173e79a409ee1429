/*
 * Serializable wrapper that adds a list of PersonState entries, in data, to what BaseData carries.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：人员状态
 */
public class PersonData extends BaseData implements Serializable {

    private List<PersonState> data;

    public List<PersonState> getData() {
        return data;
    }

    public void setData(List<PersonState> data) {
        this.data=data;
    }
}
