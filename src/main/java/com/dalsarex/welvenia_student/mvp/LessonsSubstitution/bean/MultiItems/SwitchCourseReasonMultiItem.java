/*
 * Pairs a reason string with a list of picture strings for one row whose getItemType always
 * returns DetailsOfCourseReviewAdapter.TYPE_REASON.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

/**
 * @describe : 申请换课的理由的bean
 */

public class SwitchCourseReasonMultiItem implements MultiItemEntity{

    private String  chaReason;

    private List<String> picList;

    /**
     * The list reference is stored, not copied, so later changes the caller makes to that list
     * also show up through getPicList.
     */
    public SwitchCourseReasonMultiItem(String chaReason, List<String> picList) {
        this.chaReason = chaReason;
        this.picList = picList;
    }

    public String getChaReason() {
        return chaReason;
    }

    public void setChaReason(String chaReason) {
        this.chaReason = chaReason;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_REASON;
    }
}
