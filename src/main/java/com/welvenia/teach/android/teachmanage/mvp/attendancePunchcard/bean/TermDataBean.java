package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class TermDataBean implements Serializable {
    private String termList;

    public String getTermList() {
        return termList;
    }

    public void setTermList(String termList) {
        this.termList = termList;
    }
}
