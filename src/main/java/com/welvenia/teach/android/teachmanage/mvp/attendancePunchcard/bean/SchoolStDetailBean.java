/*
 * Pairs two MyAttStatisticsBean statistics objects behind plain getters and setters; neither is
 * created here, so both read as null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class SchoolStDetailBean implements Serializable {

    private MyAttStatisticsBean data1;
    private MyAttStatisticsBean data2;

    public MyAttStatisticsBean getData1() {
        return data1;
    }

    public void setData1(MyAttStatisticsBean data1) {
        this.data1 = data1;
    }

    public MyAttStatisticsBean getData2() {
        return data2;
    }

    public void setData2(MyAttStatisticsBean data2) {
        this.data2 = data2;
    }
}
