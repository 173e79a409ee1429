/*
 * Wraps a TeaSondata payload in the shared BaseData response shape. data is public as well as
 * accessor-backed, and stays null until it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;

import java.io.Serializable;

public class TransferBean extends BaseData implements Serializable {

    public TeaSondata data ;

    public TeaSondata getData() {
        return data;
    }

    public void setData(TeaSondata data) {
        this.data = data;
    }
}
