/*
 * Holds the top level of a grade, major and class tree as one serializable list of grade entries.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean;

import java.io.Serializable;
import java.util.List;

public class ThreeLevelDataBean implements Serializable {
    private List<ThreeLevelGradeBean> data;

    public List<ThreeLevelGradeBean> getData() {
        return data;
    }

    public void setData(List<ThreeLevelGradeBean> data) {
        this.data = data;
    }
}
