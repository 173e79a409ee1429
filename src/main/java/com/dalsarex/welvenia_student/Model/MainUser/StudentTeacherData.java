/*
 * Wraps a list of StudentTeacherDataList entries under BaseData; the package-private field can be
 * set from within this package, and getData returns it as stored.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class StudentTeacherData extends BaseData implements Serializable
{
    List<StudentTeacherDataList> data;

    public List<StudentTeacherDataList> getData() {
        return data;
    }
}
