package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class DecressStatisticsManageOptimizingBean implements Serializable {
    private String num;
    private String type;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
