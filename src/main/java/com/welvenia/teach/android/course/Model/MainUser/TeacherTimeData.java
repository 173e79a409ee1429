/*
 * Adds to BaseData a list of TeacherTimeDataList entries, exposed only through getData, which
 * returns null when none was set.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeacherTimeData extends BaseData implements Serializable {

    private List<TeacherTimeDataList> data;

    public List<TeacherTimeDataList> getData() {
        return data;
    }
}
