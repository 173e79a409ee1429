/*
 * Holds one indicator line with a level, a target name, a quantity kept as text and an up flag. It
 * is built either empty or fully through the four-argument constructor.
 */
package com.welvenia.teach.android.teachmanage.Model.QuanAssessReport;

import java.io.Serializable;

public class CollClsData implements Serializable {
    public String lev;
    public String targetName;
    public String quiteNum;
    /**
     * The accessors isUp and setUp follow the bean rule for booleans, so bean-style tools see a
     * property named up, while Gson still uses the field name isUp.
     */
    public boolean isUp;

    public CollClsData(){

    }
    public CollClsData(String lev, String targetName, String quiteNum, boolean isUp) {
        this.lev = lev;
        this.targetName = targetName;
        this.quiteNum = quiteNum;
        this.isUp = isUp;
    }

    public String getLev() {
        return lev;
    }

    public void setLev(String lev) {
        this.lev = lev;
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
