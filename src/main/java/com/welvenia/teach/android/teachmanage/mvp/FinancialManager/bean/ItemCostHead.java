/*
 * Carries a reviewer's title, icon link and name plus a state code and wname for one list row; all
 * five fields have getters and setters and no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
public class ItemCostHead implements MultiItemEntity, Serializable {
    private String revieweTitle;
    private String reviewerIconUrl;
    private String reviewerName;
    /**
     * An int with no range check; it stays 0 until set.
     */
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

    /** Shown as the head row of the cost, objection and event review details. */
    @Override
    public int getItemType() {
        // The same for every instance, so all heads share one layout; it must stay distinct from
        // the list's other row types.
        return 111;
    }
}
