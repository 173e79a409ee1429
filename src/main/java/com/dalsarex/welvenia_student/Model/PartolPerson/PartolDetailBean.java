/*
 * Wraps one PartolDetails object under BaseData with a getter and a setter; getData returns the
 * stored reference, null until setData is called.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class PartolDetailBean extends BaseData implements Serializable
{
    private PartolDetails data;

    public PartolDetails getData() {
        return data;
    }

    public void setData(PartolDetails data) {
        this.data = data;
    }
}
