/*
 * Holds one step of the emergency-event flow dialog, a heading in tvTop and its description in
 * tvNext, both set together by the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

public class DialogTipBean {
    String tvTop;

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

    String tvNext;

    public DialogTipBean(String tvTop, String tvNext) {
        this.tvTop = tvTop;
        this.tvNext = tvNext;
    }
}
