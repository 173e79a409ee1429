/*
 * Carries the same people-selection data as PeopleSureEvent: an adapter item list, copyMList, the
 * selected ReportUserBean users, a source tag and a uniqueness flag. It exists as its own type so
 * that event-bus subscribers can tell it apart by class. Each accessor reads or replaces one
 * field, and getUserList returns whatever was stored, including null.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class PeopleSureStickySeachEvent {

    /**
     * These lists have package access, so code in this package can read or change them directly.
     */
    List<MultiItemEntity> mList;

    List<MultiItemEntity> copyMList;
    List<ReportUserBean> mUserList;
    private int mIndex;
    private int mTagFrom;
    private boolean isUniqueness;

    /**
     * The constructor takes five values and stores the lists by reference, so the event shares
     * them with the sender.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> mList, List<MultiItemEntity> copyMList, List<ReportUserBean> mUserList, int mTagFrom, boolean isUniqueness) {
        this.mList = mList;
        this.copyMList = copyMList;
        this.mUserList = mUserList;
        this.mTagFrom = mTagFrom;
        this.isUniqueness = isUniqueness;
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

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        this.mUserList = userList;
    }

    public List<MultiItemEntity> getCopyMList() {
        return copyMList;
    }

    public void setCopyMList(List<MultiItemEntity> copyMList) {
        this.copyMList = copyMList;
    }

    public boolean isUniqueness() {
        return isUniqueness;
    }

    public void setUniqueness(boolean uniqueness) {
        isUniqueness = uniqueness;
    }
}
