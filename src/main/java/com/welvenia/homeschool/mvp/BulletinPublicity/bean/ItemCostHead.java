/*
 * Models the header row of a cost review for a multi-type list. It holds the reviewer picture URL,
 * the reviewer name, a title, an integer state and a wname string, all as plain fields.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The header row of a cost review.
 */
public class ItemCostHead implements MultiItemEntity, Serializable {
    private String reviewerIconUrl;
    private String reviewerName;
    private String revieweTitle;
    /**
     * The state is a bare int with no values defined in this class. It is 0 when it was never set.
     */
    private int state;
    private String wname;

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

    public String getRevieweTitle() {
        return revieweTitle;
    }

    public void setRevieweTitle(String revieweTitle) {
        this.revieweTitle = revieweTitle;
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

    @Override
    public int getItemType() {
        return 111;
    }
}
