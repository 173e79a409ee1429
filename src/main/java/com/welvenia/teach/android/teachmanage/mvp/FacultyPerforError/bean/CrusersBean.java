package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;

import java.io.Serializable;
public class CrusersBean implements Serializable {
    private String content;
    private FinalceDetailBean data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public FinalceDetailBean getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public static class DataBean implements Serializable {
    }
}
