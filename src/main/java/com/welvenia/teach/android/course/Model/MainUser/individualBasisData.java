/*
 * Wraps one individualBasisDatas object in a BaseData response; getData returns it, or null when
 * unset.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class individualBasisData extends BaseData implements Serializable{
    individualBasisDatas data;

    public individualBasisDatas getData() {
        return data;
    }
}
