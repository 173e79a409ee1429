/*
 * Serializable row holding lev, targetName and quiteNum as text plus an isUp flag. It can be built
 * empty or filled with all four values in one constructor call.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class CollClsData implements Serializable {
    public String lev;
    public String targetName;
    public String quiteNum;
    public boolean isUp;

    public CollClsData() {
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

    /**
     * By the JavaBeans rule for booleans, isUp and setUp form the property named up, so bean-based
     * tools see up while the field keeps the name isUp.
     */
    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
