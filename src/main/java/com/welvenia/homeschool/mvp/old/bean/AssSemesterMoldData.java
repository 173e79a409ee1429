/*
 * Response wrapper extending BaseData whose data holds AssSemesterMold entries. The list has a
 * getter only, and toString prints it through each entry's own toString.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssSemesterMoldData extends BaseData implements Serializable {

    private List<AssSemesterMold> data;

    @Override
    public String toString() {
        return "AssSemesterMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssSemesterMold> getData() {
        return data;
    }
}
