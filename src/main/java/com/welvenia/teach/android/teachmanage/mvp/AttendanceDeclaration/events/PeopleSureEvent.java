/*
 * Carries a people-selection result as a plain value holder: a list of display entities, a list of
 * ReportUserBean users, an origin tag and a position index. Every getter and setter reads or
 * replaces a field directly, so sender and receiver share the same list instances.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class PeopleSureEvent {

    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int mTagFrom;
    private int mIndex;

    /**
     * The position argument is stored as mIndex and comes back unchanged from getIndex.
     */
    public PeopleSureEvent(List<MultiItemEntity> mList, List<ReportUserBean> mUserList, int mTagFrom, int position) {
        this.mList = mList;
        this.mUserList = mUserList;
        this.mTagFrom = mTagFrom;
        this.mIndex = position;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int mTagFrom) {
        this.mTagFrom = mTagFrom;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> mUserList) {
        this.mUserList = mUserList;
    }
}
