/*
 * Extends BaseData with one ClassmentRecordMold payload, read through getData; this class has no
 * setter for it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClassmentRecordMoldData extends BaseData implements Serializable {


    private ClassmentRecordMold data;

    public ClassmentRecordMold getData() {
        return data;
    }

}
