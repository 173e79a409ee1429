/*
 * Two strings for a tip dialog, tvTop and tvNext, both set by the constructor and changeable
 * through setters.
 */
package com.welvenia.homeschool.mvp.old.bean;

public class DialogTipBean {

    String tvTop;
    String tvNext;

    public DialogTipBean(String tvTop, String tvNext) {
        this.tvTop = tvTop;
        this.tvNext = tvNext;
    }

    public String getTvTop() {
        return tvTop;
    }

    public void setTvTop(String tvTop) {
        this.tvTop = tvTop;
    }

    public String getTvNext() {
        return tvNext;
    }

    public void setTvNext(String tvNext) {
        this.tvNext = tvNext;
    }
}
