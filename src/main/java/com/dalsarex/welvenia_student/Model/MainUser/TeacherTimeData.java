/*
 * Wraps a list of TeacherTimeDataList entries under BaseData; getData returns the stored list
 * itself, or null if it was never set.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeacherTimeData extends BaseData implements Serializable {
    private  List<TeacherTimeDataList> data;

    public List<TeacherTimeDataList> getData() {
        return data;
    }
}
