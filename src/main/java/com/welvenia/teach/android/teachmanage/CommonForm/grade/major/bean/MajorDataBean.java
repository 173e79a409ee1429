/*
 * Wraps a list of majors in a single data field and is serializable, so the whole list can travel
 * as one object.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean;

import java.io.Serializable;
import java.util.List;

public class MajorDataBean implements Serializable {

    private List<MajorBean> data;

    public List<MajorBean> getData() {
        return data;
    }

    public void setData(List<MajorBean> data) {
        this.data = data;
    }
}
