/*
 * Serializable middle layer of the class selector response: its data field holds the list of son
 * beans and stays null until set.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ClassSelectorChildBean implements Serializable {
    private List<ClassSelectorSonBean> data;

    public List<ClassSelectorSonBean> getData() {
        return data;
    }

    public void setData(List<ClassSelectorSonBean> data) {
        this.data = data;
    }
}
