/*
 * Carries a person-selection result between screens as a plain value object: a list of multi-type
 * list entries, a list of ReportUserBean users and two int tags. The constructor fills all four
 * fields and each setter replaces one, keeping the references as given.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 人员选择
 */
public class PeopleSureEvent {
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int mIndex;

    /**
     * mTagFrom is declared further down, but it is still an instance field, so assigning it here
     * is legal and happens before any getter can run.
     */
    public PeopleSureEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom, int index) {
        mList = list;
        mUserList = userList;
        this.mTagFrom = tagFrom;
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    private int mTagFrom;

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int tagFrom) {
        mTagFrom = tagFrom;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        mUserList = userList;
    }
}
