/*
 * Serializable holder for the performance-analysis summary: a time label, rate, prate, trate and
 * contribution as strings, three up flags, a details list and two integer type codes. The details
 * list holds DetailsBean items, the same type TeacherAnalysisAdp renders, so getDetails can be
 * handed to that adapter directly. Accessors pass values through unchanged.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 绩效分析
 */

public class PerformanceAnalyzeBean implements Serializable {


    String time;
    String rate;
    String prate;
    String trate;
    String contribution;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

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

    /**
     * rataUp starts true while prateUp and trateUp start false, so a freshly built object reports
     * only the first as up until setters run.
     */
    boolean rataUp = true;
    boolean prateUp;
    boolean trateUp;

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
     * Null until set; the list is stored and returned as the same reference.
     */
    List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }


    int userType;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * Integer code with no range check; 0 until set.
     */
    int postType;
    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }


}
