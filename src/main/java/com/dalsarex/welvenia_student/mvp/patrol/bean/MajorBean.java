/*
 * Serializable response holder with no logic: a status, a message and a list of
 * MajorProfessionalBean entries, each read and written only through its accessors. data stays null
 * until set, so readers check it before iterating.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the class tree by department (SEL_DEPAAENT_GROUP): departments with grades and classes.
 */
public class MajorBean implements Serializable {
    private int status;
    private String msg;
    private List<MajorProfessionalBean> data;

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

    public List<MajorProfessionalBean> getData() {
        return data;
    }

    public void setData(List<MajorProfessionalBean> data) {
        this.data = data;
    }
}
