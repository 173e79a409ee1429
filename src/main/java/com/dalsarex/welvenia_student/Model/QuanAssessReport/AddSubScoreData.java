/*
 * Plain serializable holder of four string values for one row, keyed by lev and targetName.
 * manTotal and scoreTotal are kept as text rather than numbers, so any arithmetic or sorting on
 * them needs parsing by the caller.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class AddSubScoreData implements Serializable {
    public String lev;
    public String targetName;
    public String manTotal;
    public String scoreTotal;

    /**
     * The no-argument constructor leaves every field null, for code that fills the row through
     * setters.
     */
    public AddSubScoreData() {
    }

    public AddSubScoreData(String lev, String targetName, String manTotal, String scoreTotal) {
        this.lev = lev;
        this.targetName = targetName;
        this.manTotal = manTotal;
        this.scoreTotal = scoreTotal;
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

    public String getManTotal() {
        return manTotal;
    }

    public void setManTotal(String manTotal) {
        this.manTotal = manTotal;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }
}
