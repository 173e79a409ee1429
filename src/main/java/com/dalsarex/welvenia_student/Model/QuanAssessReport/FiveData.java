/*
 * Same shape as CollClsData without lev: a target name, a quiteNum string and an isUp flag. The
 * flag is false when the row is built with the empty constructor.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class FiveData implements Serializable {
    public String targetName;
    public String quiteNum;
    public boolean isUp;
    public FiveData() {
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

    /**
     * isUp and setUp make up the bean property up; the field itself keeps the name isUp.
     */
    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
