/*
 * Adds to BaseData a list of TeacherSubjectDataList entries; getData returns that list itself, or
 * null when none was set.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

//任课认证中得
public class TeacherSubjectData extends BaseData implements Serializable {

    private List<TeacherSubjectDataList> data;

    public List<TeacherSubjectDataList> getData() {
        return data;
    }


}
