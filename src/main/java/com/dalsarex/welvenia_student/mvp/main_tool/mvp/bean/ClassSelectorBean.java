/*
 * Serializable holder with one data field that nests the child bean, which in turn carries the
 * list of entries.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean;

import java.io.Serializable;

public class ClassSelectorBean implements Serializable {

    private ClassSelectorChildBean data;

    public ClassSelectorChildBean getData() {
        return data;
    }

    public void setData(ClassSelectorChildBean data) {
        this.data = data;
    }
}
