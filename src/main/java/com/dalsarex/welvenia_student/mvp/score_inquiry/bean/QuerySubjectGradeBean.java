/*
 * Serializable grade entry for the subject score query that holds a gid and a name; the picker
 * reads getPickerViewText, which returns the same name as getName, so gid never appears in the
 * picker.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A grade of the subject score query; the picker shows its name.
 */
public class QuerySubjectGradeBean implements IPickerViewData, Serializable {
    private String gid;
    private String name;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
