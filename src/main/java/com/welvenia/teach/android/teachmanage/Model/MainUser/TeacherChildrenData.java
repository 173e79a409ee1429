/*
 * Response bean that adds a list of TeacherChildrenDatalist under data to BaseData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TeacherChildrenData extends BaseData implements Serializable {
    private List<TeacherChildrenDatalist> data;

    /**
     * Returns the stored list itself, or null when it is absent.
     */
    public List<TeacherChildrenDatalist> getData() {
        return data;
    }
}
