/*
 * Holds two strings set together at construction; the dialog builds three of these, each with a
 * short title first and a longer explanation second.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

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
