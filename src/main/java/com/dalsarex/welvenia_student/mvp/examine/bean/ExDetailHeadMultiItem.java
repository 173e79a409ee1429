/*
 * Carries the head of a detail screen as a MultiItemEntity so a multi-type list adapter can place
 * it ahead of the fault rows. The fields are plain values set through setters, and list holds the
 * key/value lines shown with the head.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExDetailAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Head row of a check record detail: who submitted it, what and its key/value lines.
 */
public class ExDetailHeadMultiItem implements MultiItemEntity, Serializable {
    private String reviewerIconUrl;
    private String reviewerName;
    private String revieweTitle;
    private int state;
    private List<KeyValueBean> list;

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

    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        // Fixed, so every instance counts as the head type whatever its fields hold, while each
        // MisTakeLevelTwo reports ITEM_MIDDLE.
        return ExDetailAdapter.ITEM_HEAD;
    }
}
