package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;
import java.util.List;

public class PutStudentDatalsit   implements Serializable {
    private String name;
    private List<PutStudentdDataitemslist> data;

    public void setName(String name) {
        this.name = name;
    }

    public void setData(List<PutStudentdDataitemslist> data) {
        this.data = data;
    }

    public List<PutStudentdDataitemslist> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
