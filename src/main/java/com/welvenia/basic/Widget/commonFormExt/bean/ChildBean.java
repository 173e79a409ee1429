/*
 * Holds one entry of a "child" JSON array, the sp and st string pair, with plain getters and
 * setters and no other logic.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 "child": [
 {
 "sp": "2",
 "st": "school"
 }
 ]
 */
public class ChildBean implements Serializable {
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
