/*
 * Holds a list of ChildTargetClass entries on top of BaseData, serializable, with a plain getter
 * and setter; the list stays null until set.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassData extends BaseData implements Serializable{

    private List<ChildTargetClass> data;
    public List<ChildTargetClass> getData() {
        return data;
    }

    public void setData(List<ChildTargetClass> data) {
        this.data = data;
    }
}
