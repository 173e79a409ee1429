/*
 * Carries one TeacherCertificationDatas object on top of BaseData, read through getData and never
 * assigned here.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * @描述 教师资格证书
 */
public class TeacherCertificationData extends BaseData implements Serializable {
     TeacherCertificationDatas data;

    public TeacherCertificationDatas getData() {
        return data;
    }
}
