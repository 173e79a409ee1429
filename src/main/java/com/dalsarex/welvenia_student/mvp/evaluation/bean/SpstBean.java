/*
 * Plain holder of two Strings with getters and setters. It has no defaults, checks or derived
 * values, so unset fields read as null.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Value pair: sp and st.
 */
public class SpstBean implements Serializable {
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
