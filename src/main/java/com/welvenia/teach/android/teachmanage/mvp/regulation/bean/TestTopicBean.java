package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One topic number of a test and its answered flag. */
public class TestTopicBean implements Serializable {
    /**
     * number is text, so ordering by it compares strings: "10" sorts before "2".
     */
    private String number;
    private int flag;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
