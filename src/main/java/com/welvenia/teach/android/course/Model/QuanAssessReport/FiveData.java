/*
 * Same shape as CollClsData without lev: a target name, its rate as text, and an arrow flag, set
 * through the constructor or the setters.
 */
package com.welvenia.teach.android.course.Model.QuanAssessReport;

import java.io.Serializable;

/**
 * 参与《五项综合考核排名》的数据
 */
public class FiveData implements Serializable {
    /**名称*/
    public String targetName;
    /**全员积分率*/
    public String quiteNum;
    /**只是判断是否需要箭头往上 false 往下 true*/
    public boolean isUp;
    /**
     * 数据中心考核 排名
     */
    public FiveData(String targetName, String quiteNum, boolean isUp) {
        // Stores the three arguments as given; no null or format check is applied to quiteNum.
        this.targetName = targetName;
        this.quiteNum = quiteNum;
        this.isUp = isUp;
    }

    /**
     * Leaves isUp false, which by the field's comment means the arrow points up, and both strings
     * null.
     */
    public FiveData() {

    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getQuiteNum() {
        return quiteNum;
    }

    public void setQuiteNum(String quiteNum) {
        this.quiteNum = quiteNum;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }


}
