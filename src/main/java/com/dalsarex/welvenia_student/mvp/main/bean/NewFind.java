/*
 * Serializable entry of a grouped list, read through getters. Only isFinal can be changed in this
 * class; every other field has a getter but no setter.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import java.io.Serializable;

/**
 * “发现”页的一项。opened / online 为 "0" 时不可进入，stype "1" 按 class 路由打开，否则打开 url。
 */
public class NewFind implements Serializable {

    private String icon;
    private String name;
    private boolean isFinal; // 是否组内最后一项
    private String opened;
    private String tipMsg;
    private String online;
    private String stype;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * False until setFinal(true) is called, so every item counts as not the last in its group
     * unless it is marked.
     */
    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public String getOpened() {
        return opened;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public String getOnline() {
        return online;
    }

    public String getStype() {
        return stype;
    }

    public String getUrl() {
        return url;
    }
}
