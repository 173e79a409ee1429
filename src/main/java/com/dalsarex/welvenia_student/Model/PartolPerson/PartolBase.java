/*
 * Holds two lists of PartolUser under BaseData, both public fields with getters and setters.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartolBase extends BaseData implements Serializable
{
    public List<PartolUser> data1;
    public List<PartolUser> data2;

    /**
     * Never returns null: a null list is replaced by a new empty ArrayList and stored, so items
     * added to the returned list stay in this object, and after setData1(null) the next call
     * creates a fresh empty list.
     */
    public List<PartolUser> getData1() {
        if (data1 ==null)
            data1 = new ArrayList<>();
        return data1;
    }

    public void setData1(List<PartolUser> data1) {
        this.data1 = data1;
    }

    /**
     * Same lazy rule as getData1, applied to data2.
     */
    public List<PartolUser> getData2() {
        if (data2 ==null)
            data2 = new ArrayList<>();
        return data2;
    }

    public void setData2(List<PartolUser> data2) {
        this.data2 = data2;
    }
}
