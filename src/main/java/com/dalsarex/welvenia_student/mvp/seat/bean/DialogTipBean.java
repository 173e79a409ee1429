/*
 * Keeps two strings, tvTop and tvNext, which the constructor sets together and which can each be
 * read or replaced on their own.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

public class DialogTipBean {
    String tvTop,tvNext;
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
