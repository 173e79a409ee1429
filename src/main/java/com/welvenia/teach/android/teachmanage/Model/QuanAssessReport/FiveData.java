/*
 * Holds one indicator line with a target name, a quantity kept as text and an up flag. It has the
 * same shape as CollClsData, minus the level.
 */
package com.welvenia.teach.android.teachmanage.Model.QuanAssessReport;

import java.io.Serializable;

public class FiveData implements Serializable {
    public String targetName;
    public String quiteNum;
    public boolean isUp;
    /**
     * Leaves every field null or false so Gson or a caller can fill them one by one.
     */
    public FiveData(){

    }
    public FiveData(String targetName, String quiteNum, boolean isUp) {
        this.targetName = targetName;
        this.quiteNum = quiteNum;
        this.isUp = isUp;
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
