/*
 * Serializable pair of two String values, sp and st, each null until set;
 * Stu_FamilyCommunincationBean holds a list of these.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;

public class Stu_FamilyCommunincationChildBean implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
