package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

public class GradeBean implements Serializable {
    private String childs;

    public String getChilds() {
        return childs;
    }

    public void setChilds(String childs) {
        this.childs = childs;
    }

}
