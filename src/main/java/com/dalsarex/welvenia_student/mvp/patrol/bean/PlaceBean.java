/*
 * Serializable response holder with no logic: a status, a message and a list of ClassBuildBean
 * buildings, read and written only through the accessors. data stays null until set, so readers
 * check it before iterating.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the class tree by place (SELE_CLASS_PLACE): buildings with floors and classes.
 */
public class PlaceBean implements Serializable {
    private int status;
    private String msg;
    private List<ClassBuildBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ClassBuildBean> getData() {
        return data;
    }

    public void setData(List<ClassBuildBean> data) {
        this.data = data;
    }
}
