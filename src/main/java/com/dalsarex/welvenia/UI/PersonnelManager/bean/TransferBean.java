/*
 * Pairs the BaseData fields with one TeaSondata payload, held in a public field that getData and
 * setData also read and write.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;

import java.io.Serializable;

public class TransferBean extends BaseData implements Serializable {

    public TeaSondata data;

    public TeaSondata getData() {
        return data;
    }

    public void setData(TeaSondata data) {
        this.data = data;
    }
}
