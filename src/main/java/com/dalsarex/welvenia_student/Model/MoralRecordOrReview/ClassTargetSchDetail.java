package com.dalsarex.welvenia_student.Model.MoralRecordOrReview;

import java.io.Serializable;
import java.util.List;

public class ClassTargetSchDetail implements Serializable {
    private String sname;
    private List<Object> data;
    private String sid;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
