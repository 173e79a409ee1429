/*
 * Holds four String values with plain getters and setters and no logic; each field starts as null,
 * and each setter stores its argument unchanged, so an unset field reads back as null.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

public class PassDetailsChildBean implements Serializable {

    private String st2;
    private String sp;
    private String st;
    private String stType;

    public String getSt2() {
        return st2;
    }

    public void setSt2(String st2) {
        this.st2 = st2;
    }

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

    public String getStType() {
        return stType;
    }

    public void setStType(String stType) {
        this.stType = stType;
    }
}
