/*
 * Serializable holder for a report: an int count in unfinished, String values in disqualified,
 * excellent and apercent, and three lists of RightRateBean, UnSubmitBean and PassDetailBean
 * entries. It has only getters and setters, and apercent's accessors come last even though the
 * field is declared with the other strings.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class BankReportData implements Serializable{
    private int unfinished;
    /**
     * disqualified, excellent and apercent are Strings, unlike the int unfinished, so callers that
     * need numbers must parse them.
     */
    private String disqualified;
    private String excellent;
    private String apercent;
    private List<RightRateBean> rightRate;
    private List<UnSubmitBean> unsubmit;
    /**
     * The list setters keep the reference they are given, so the caller and this object share one
     * list.
     */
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
