/*
 * Stores three String values, sp, st and st2, each behind a plain getter and setter.
 * PassivityShowBean keeps a list of these in its childs field.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassivityTimeBean implements Serializable {

    private String sp;
    private String st;
    private String st2;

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

    public String getSt2() {
        return st2;
    }

    public void setSt2(String st2) {
        this.st2 = st2;
    }
}
