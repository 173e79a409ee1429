/*
 * Wraps a single TeacherCertificationDatas in a BaseData response; getData returns the stored
 * object, or null if none was set.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TeacherCertificationData extends BaseData implements Serializable{

    TeacherCertificationDatas data;

    public TeacherCertificationDatas getData() {
        return data;
    }

}
