/*
 * Response bean that adds one TeacherCertificationDatas object under data to BaseData; getData
 * returns it as stored, or null if it was never set.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TeacherCertificationData extends BaseData implements Serializable {
    TeacherCertificationDatas data;

    public TeacherCertificationDatas getData() {
        return data;
    }
}
