/*
 * Serializable holder whose only field, data, carries the child bean; it is null until set.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean;

import java.io.Serializable;

public class QUsertypeBean implements Serializable {

    private QUsertypeChildBean data;

    public QUsertypeChildBean getData() {
        return data;
    }

    public void setData(QUsertypeChildBean data) {
        this.data = data;
    }
}
