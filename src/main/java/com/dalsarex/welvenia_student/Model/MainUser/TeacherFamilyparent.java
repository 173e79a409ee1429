/*
 * Wraps a single TeacherFamilyparentlist object, not a list, under BaseData; getData returns it as
 * stored.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public  class    TeacherFamilyparent extends BaseData implements Serializable{
    TeacherFamilyparentlist data;

    public TeacherFamilyparentlist getData() {
        return data;
    }
}
