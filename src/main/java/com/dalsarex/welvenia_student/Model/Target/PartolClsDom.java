/*
 * Wraps a list of PartolGraDom entries in a BaseData response envelope, and the data array of the
 * reply is deserialized into the data list.
 */
package com.dalsarex.welvenia_student.Model.Target;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class PartolClsDom extends BaseData implements Serializable {


    public List<PartolGraDom> data;

    public List<PartolGraDom> getData() {
        return data;
    }

    public void setData(List<PartolGraDom> data) {
        this.data = data;
    }
}
