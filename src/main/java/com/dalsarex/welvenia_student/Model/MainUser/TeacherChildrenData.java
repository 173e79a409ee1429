/*
 * Wraps a list of TeacherChildrenDatalist entries under BaseData; getData returns the stored list
 * itself, or null if it was never set.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeacherChildrenData extends BaseData implements Serializable {
    private List<TeacherChildrenDatalist> data;

    public List<TeacherChildrenDatalist> getData() {
        return data;
    }
}
