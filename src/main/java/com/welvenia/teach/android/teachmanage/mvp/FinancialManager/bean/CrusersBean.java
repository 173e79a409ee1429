package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.util.List;
import java.io.Serializable;
public class CrusersBean implements Serializable {
    private String content;
    private List<CopyUserBean> data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public List<CopyUserBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setData(List<CopyUserBean> data) {
        this.data = data;
    }
}
