/*
 * Wraps a single list of ChildTarget items in data; the list is null until set and is returned as
 * stored.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class PerForBean implements Serializable {
    private List<ChildTarget> data;

    public List<ChildTarget> getData() {
        return data;
    }

    public void setData(List<ChildTarget> data) {
        this.data = data;
    }
}
