/*
 * Wraps one individualBasisDatas object under BaseData; getData returns the stored reference, null
 * until assigned.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class individualBasisData extends BaseData implements Serializable {
    individualBasisDatas data;

    public individualBasisDatas getData() {
        return data;
    }
}
