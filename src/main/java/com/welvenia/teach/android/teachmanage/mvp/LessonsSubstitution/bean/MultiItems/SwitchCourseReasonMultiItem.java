/*
 * Carries the chaReason text and a list of picture strings for one row of
 * DetailsOfCourseReviewAdapter, and reports TYPE_REASON as its view type. Both values can be
 * replaced after construction through the setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

public class SwitchCourseReasonMultiItem implements MultiItemEntity {

    //上报理由
    private String chaReason ;
    private List<String> picList ;

    public SwitchCourseReasonMultiItem(String chaReason, List<String> picList) {
        this.chaReason = chaReason;
        // The caller's list reference is kept, not copied, so later changes to that list show up
        // in this row. A null list is stored as given.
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

    // 列表条目类型
    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_REASON;
    }
}
