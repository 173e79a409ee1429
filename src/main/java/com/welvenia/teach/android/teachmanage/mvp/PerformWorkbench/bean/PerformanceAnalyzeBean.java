/*
 * Holds a performance summary for a time period. It carries a time label, overall, junior and
 * senior rate strings, a contribution string and a list of per-person details. Three direction
 * flags go with the rates, and userType and postType are stored as plain ints. Getters and setters
 * only store and return values, so any meaning of the flags and codes lies with the callers.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceAnalyzeBean implements Serializable {

    String time;
    String rate;
    String prate;
    String trate;
    String contribution;
    int userType;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * rataUp starts as true, while prateUp and trateUp start as false. A fresh instance therefore
     * reads as "up" for the overall rate only, until something sets the flags.
     */
    boolean rataUp = true;
    boolean prateUp;
    boolean trateUp;
    public boolean isRataUp() {
        return rataUp;
    }

    public void setRataUp(boolean rataUp) {
        this.rataUp = rataUp;
    }

    public boolean isPrateUp() {
        return prateUp;
    }

    public void setPrateUp(boolean prateUp) {
        this.prateUp = prateUp;
    }

    public boolean isTrateUp() {
        return trateUp;
    }

    public void setTrateUp(boolean trateUp) {
        this.trateUp = trateUp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrate() {
        return prate;
    }

    public void setPrate(String prate) {
        this.prate = prate;
    }

    public String getTrate() {
        return trate;
    }

    public void setTrate(String trate) {
        this.trate = trate;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    /**
     * Returned by reference, so a list that is handed to an adapter stays shared with this bean.
     */
    List<DetailsBean> details;

    /**
     * Defaults to 0 when it is never set.
     */
    int postType;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }
}
