/*
 * A serializable label/value pair, sp and st, with an integer stType. It has the same fields as
 * TripChildBean but does not implement MultiItemEntity.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

public class CarSpstBean implements Serializable {

    private String sp;
    private String st;
    private int stType;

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

    public int getStType() {
        return stType;
    }

    public void setStType(int stType) {
        this.stType = stType;
    }
}
