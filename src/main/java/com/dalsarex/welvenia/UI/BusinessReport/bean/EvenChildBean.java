/*
 * Mutable pair of strings sp and st. Unlike HisTryDataChilds it is not Serializable, so it cannot
 * go into a Bundle as a Serializable.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

public class EvenChildBean {
    private  String sp ;
    private  String st ;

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
