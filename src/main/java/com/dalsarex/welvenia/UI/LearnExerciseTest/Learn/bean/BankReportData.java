/*
 * Serializable report summary made of an int unfinished count, three values kept as strings
 * (disqualified, excellent and apercent), and lists of right-rate, unsubmitted and pass-detail
 * entries. There are only plain getters and setters; no field is checked or derived from another.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class BankReportData implements Serializable {
    private int unfinished;
    /**
     * Kept as a String, so callers must parse it before doing any arithmetic. The same holds for
     * excellent and apercent.
     */
    private String disqualified;
    private String excellent;
    private String apercent;
    /**
     * None of the list fields is initialized, so each stays null until its setter runs.
     */
    private List<RightRateBean> rightRate;
    private List<UnSubmitBean> unsubmit;
    private List<PassDetailBean> passDetails;

    public int getUnfinished() {
        return unfinished;
    }

    public void setUnfinished(int unfinished) {
        this.unfinished = unfinished;
    }

    public String getDisqualified() {
        return disqualified;
    }

    public void setDisqualified(String disqualified) {
        this.disqualified = disqualified;
    }

    public String getExcellent() {
        return excellent;
    }

    public void setExcellent(String excellent) {
        this.excellent = excellent;
    }

    public List<RightRateBean> getRightRate() {
        return rightRate;
    }

    public void setRightRate(List<RightRateBean> rightRate) {
        this.rightRate = rightRate;
    }

    public List<UnSubmitBean> getUnsubmit() {
        return unsubmit;
    }

    public void setUnsubmit(List<UnSubmitBean> unsubmit) {
        this.unsubmit = unsubmit;
    }

    public List<PassDetailBean> getPassDetails() {
        return passDetails;
    }

    public void setPassDetails(List<PassDetailBean> passDetails) {
        this.passDetails = passDetails;
    }

    public String getApercent() {
        return apercent;
    }

    public void setApercent(String apercent) {
        this.apercent = apercent;
    }
}
