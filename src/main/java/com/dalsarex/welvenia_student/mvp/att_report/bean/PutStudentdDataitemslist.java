package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;
import java.util.List;

public class PutStudentdDataitemslist  implements Serializable {
    private String name;
    private List<PutStudentDatalsititem> data;

    public List<PutStudentDatalsititem> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
