/*
 * Response bean that adds one individualBasisDatas object under data to BaseData; the field is
 * package-private and has only a getter.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class individualBasisData extends BaseData implements Serializable {
    individualBasisDatas data;

    public individualBasisDatas getData() {
        return data;
    }
}
