/*
 * Wraps a list of PartolGraDom nodes alongside the BaseData fields. The data field is public and
 * stays null until it is set.
 */
package com.dalsarex.welvenia.Model.Target;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class PartolClsDom extends BaseData implements Serializable {
    public List<PartolGraDom> data;

    public List<PartolGraDom> getData() {
        return data;
    }

    public void setData(List<PartolGraDom> data) {
        this.data = data;
    }
}
