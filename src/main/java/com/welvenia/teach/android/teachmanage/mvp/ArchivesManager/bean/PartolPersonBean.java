/*
 * Holds one PartolPerson in the data field on top of what BaseData carries, with a plain getter
 * and setter; implementing Serializable allows it to be put in a Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PartolPerson;

import java.io.Serializable;

public class PartolPersonBean extends BaseData implements Serializable {
    private PartolPerson data;
    public PartolPerson getData() {
        return data;
    }
    public void setData(PartolPerson data) {
        this.data = data;
    }
}
