/*
 * Serializable wrapper for one private list of ThreeLevelGradeBean items; getData returns null
 * until setData is called.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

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
