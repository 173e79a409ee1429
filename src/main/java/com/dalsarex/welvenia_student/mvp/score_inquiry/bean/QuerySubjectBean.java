package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

public class QuerySubjectBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
