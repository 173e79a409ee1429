/*
 * Row bean pairing a reason text with a list of picture strings, shown with the row type value
 * 304.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 调课理由的Bean
 */

public class SwitchCourseReasonMultiItem implements MultiItemEntity {
    private String chaReason;
    private List<String> picList;

    /**
     * Keeps the caller's list itself rather than a copy, so items added or removed afterwards also
     * show through getPicList; a null list is accepted.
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
        return 304;
    }
}
