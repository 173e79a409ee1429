/*
 * Wraps one TeacherCertificationDatas object under BaseData; getData returns the stored reference,
 * null until assigned.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TeacherCertificationData extends BaseData implements Serializable {
    TeacherCertificationDatas   data    ;

    public TeacherCertificationDatas getData() {
        return data;
    }
}
