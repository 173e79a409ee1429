package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class SubmitChildTargetTary implements Serializable {
    private String tid;
    private String clsAry;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getClsAry() {
        return clsAry;
    }

    public void setClsAry(String clsAry) {
        this.clsAry = clsAry;
    }

}
