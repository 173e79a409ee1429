/*
 * Holds two separate lists of PartolDepart entries, data1 and data2, each with its own getter and
 * setter; nothing links, merges or checks the two lists against each other.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class PartolPersonnel implements Serializable {

    public List<PartolDepart> data1 ;//可替换
    public List<PartolDepart> data2 ;//必须使用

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
