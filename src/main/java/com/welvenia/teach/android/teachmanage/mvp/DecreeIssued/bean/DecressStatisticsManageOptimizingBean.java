/*
 * Pairs a num kept as a String with an int type that reads 0 when never set; neither is validated
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class DecressStatisticsManageOptimizingBean implements Serializable {
    private String num;
    private int type;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
