/*
 * Mutable record of five strings, eva, tn, sn, cn and score, each with a getter and setter and no
 * checks.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class TeachEvalDetailBean implements Serializable {
    private String eva;
    private String tn;
    private String sn;
    private String cn;
    /**
     * score stays a String. setScore accepts any text, including null or non-numeric values, so
     * parse and validate it where it is used.
     */
    private String score;

    public String getEva() {
        return eva;
    }

    public void setEva(String eva) {
        this.eva = eva;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
