package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class NoticeBean implements Serializable {
    private String notice;

    public String getNotice() {
        return notice;
    }
}
