package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class PerForBean implements Serializable {
    private List<SValue> data;

    public List<SValue> getData() {
        return data;
    }

    public void setData(List<SValue> data) {
        this.data = data;
    }
}
