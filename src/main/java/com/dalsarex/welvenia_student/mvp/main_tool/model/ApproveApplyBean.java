/*
 * Serializable holder of two strings, sp and st, each with a getter and a setter, so it can be
 * passed whole as a Bundle or Intent extra.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;

public class ApproveApplyBean implements Serializable{
    String sp;
    String st;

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
