/*
 * Carries the list of AssSemesterMold semesters in data beside the BaseData fields; getData
 * returns the stored list, possibly null, without copying it.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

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
