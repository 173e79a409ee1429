/*
 * Holds a type flag and two user lists inside an android.os.Binder, so the holder can be passed
 * wherever a Binder is accepted and read back through its getters.
 */
package com.welvenia.basic.bean;

import android.os.Binder;

import java.util.List;

public class DataBinder extends Binder {
    private int type;//0 表示 rusers 全是内员  1表示内 外 都有 需要 ousers
    private List<RusersBean> rusers;
    private List<OusersBean> ousers;
    /**
     * Keeps the caller's list references as given, so later changes the caller makes to those
     * lists show through the getters.
     */
    public DataBinder(int type, List<RusersBean> rusers, List<OusersBean> ousers) {
        this.type = type;
        this.rusers = rusers;
        this.ousers = ousers;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<RusersBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<RusersBean> rusers) {
        this.rusers = rusers;
    }

    public List<OusersBean> getOusers() {
        return ousers;
    }

    public void setOusers(List<OusersBean> ousers) {
        this.ousers = ousers;
    }

}
