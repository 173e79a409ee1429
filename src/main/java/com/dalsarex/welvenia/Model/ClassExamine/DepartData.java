/*
 * Holds a list of DepartDetail entries on top of BaseData, serializable, with a plain getter and
 * setter; the list stays null until set.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class DepartData extends BaseData implements Serializable {

    private List<DepartDetail>  data;
    public List<DepartDetail> getData() {
        return data;
    }

    public void setData(List<DepartDetail> data) {
        this.data = data;
    }

}
