package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

/** An event carrying a code (e.g. 1000: a meeting screen was left with the back key). */
public class Eventbean {
    /**
     * Fixed at construction; the class has no setter.
     */
    private int code;

    public Eventbean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
