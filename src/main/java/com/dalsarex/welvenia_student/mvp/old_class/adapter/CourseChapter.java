package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import java.io.Serializable;

public class CourseChapter implements Serializable {
    private String rid;
    private int type;
    private int iscur;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIscur() {
        return iscur;
    }

    public void setIscur(int iscur) {
        this.iscur = iscur;
    }

}
