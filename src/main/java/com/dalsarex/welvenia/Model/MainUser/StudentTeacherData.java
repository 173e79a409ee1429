/*
 * Wraps a package-private list of StudentTeacherDataList rows on top of BaseData; getData returns
 * that same list, or null.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 全部任课教师查询
 */
public class StudentTeacherData extends BaseData implements Serializable {
    List<StudentTeacherDataList> data;

    public List<StudentTeacherDataList> getData() {
        return data;
    }
}
