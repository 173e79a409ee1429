/*
 * Serializable holder of two separate PartolDepart lists, data1 and data2. Both fields are public
 * and also have accessors, and both stay null until they are set.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.PartolDepart;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：日志发布人员
 */
public class PartolPersonnel implements Serializable {
    public List<PartolDepart> data1;
    public List<PartolDepart> data2;

    public List<PartolDepart> getData1() {
        return data1;
    }

    public void setData1(List<PartolDepart> data1) {
        this.data1 = data1;
    }

    public List<PartolDepart> getData2() {
        return data2;
    }

    public void setData2(List<PartolDepart> data2) {
        this.data2 = data2;
    }
}
