/*
 * Serializable pair of string fields sp and st with getters and setters, shaped like Childs.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class ApproveApplyBean  implements Serializable {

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
