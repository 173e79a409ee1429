/*
 * Mutable holder of three strings. sp and st are public, so code may assign them directly or
 * through their setters with the same effect.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class RecordChild implements Serializable {
    /**
     * identifi is private and can be reached only through its setter and getter.
     */
    private String identifi;

    public String sp; //考勤单选条目文字
    public String st; //index标识(考勤结果)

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

    public void setIdentifi(String identifi) {
        this.identifi = identifi;
    }

    public String getIdentifi() {
        return identifi;
    }
}
