package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class ItemCostHead implements Serializable {
    private String revieweTitle;
    private String reviewerIconUrl;
    private String reviewerName;
    private int state;
    private String wname;

    public String getRevieweTitle() {
        return revieweTitle;
    }

    public void setRevieweTitle(String revieweTitle) {
        this.revieweTitle = revieweTitle;
    }

    public String getReviewerIconUrl() {
        return reviewerIconUrl;
    }

    public void setReviewerIconUrl(String reviewerIconUrl) {
        this.reviewerIconUrl = reviewerIconUrl;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }
}
