/*
 * Wraps the list of AssSemesterMold items under the BaseData type. The list is read through
 * getData, and toString prints it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssSemesterMoldData extends BaseData implements Serializable {

    /** 学期数据对象集合 最外层*/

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
