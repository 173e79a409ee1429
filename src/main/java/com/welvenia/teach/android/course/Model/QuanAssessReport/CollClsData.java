/*
 * Serializable row of a level, a target name, numeric text and an up/down flag, built either empty
 * and filled through the setters or in one call through the four-argument constructor.
 */
package com.welvenia.teach.android.course.Model.QuanAssessReport;

import java.io.Serializable;

public class CollClsData implements Serializable {

    public String lev;
    public String targetName;
    public String quiteNum;
    /**
     * The field is isUp but its accessors are isUp() and setUp(), so bean-style tools see a
     * property named up.
     */
    public boolean isUp;


    /**
     * Leaves every field at its default: null strings and isUp false.
     */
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
