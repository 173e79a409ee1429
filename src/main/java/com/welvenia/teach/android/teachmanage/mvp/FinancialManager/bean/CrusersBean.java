package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class CrusersBean implements Serializable {
    private String content;
    private String data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
