/*
 * Holds the head entry of a detail list: label lines, reviewer Strings, a state code and the
 * auditButton flag. It reports item type 220, so a multi-type adapter can tell it from rows of
 * type 221.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** @描述: 审核头部
 */

public class ReviewDetailClassHeadBean implements MultiItemEntity {

    /**
     * auditButton : 1  1可以审核
     */
    private int auditButton;

    public int getAuditButton() {
        return auditButton;
    }

    public void setAuditButton(int auditButton) {
        this.auditButton = auditButton;
    }

    /**
     * Unlike auditButton, these five fields are public, so code may set them directly without the
     * setters; they start as null or 0.
     */
    public List<ChildsBean> list;
    public String reviewerIconUrl;
    public String reviewerName;   //审核人姓名
    public String revieweTitle;   //审核原由
    public int state;         //状态 1待审核、2通过、3驳回


    public List<ChildsBean> getList() {
        return list;
    }

    public void setList(List<ChildsBean> list) {
        this.list = list;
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

    /**
     * This ChildsBean is not Serializable, and neither is the head bean, unlike the other beans'
     * sp/st classes; their lists must be copied entry by entry into this type.
     */
    public static class ChildsBean {

        private String sp;
        private String st;

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }
    }

    @Override
    public int getItemType() {
        return 220;
    }
}
