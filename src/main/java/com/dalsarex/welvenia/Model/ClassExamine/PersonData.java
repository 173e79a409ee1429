/*
 * Holds a list of PersonState entries on top of BaseData, serializable, with a plain getter and
 * setter; the list stays null until set.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class PersonData extends BaseData implements Serializable {
    private List<PersonState> data;

    public List<PersonState> getData() {
        return data;
    }

    public void setData(List<PersonState> data) {
        this.data = data;
    }

}
