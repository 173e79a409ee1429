/*
 * Response wrapper that adds a PartolPerson payload, under data, to the fields inherited from
 * BaseData; the class is marked Serializable.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;

import java.io.Serializable;

public class PartolPersonBean extends BaseData implements  Serializable {
    private PartolPerson data;

    public PartolPerson getData() {
        return data;
    }

    public void setData(PartolPerson data) {
        this.data = data;
    }
}
