/*
 * Carries a people-selection result as one event: an adapter item list, a second item list named
 * copyMList, the selected ReportUserBean users, an int tag for where the request came from and a
 * uniqueness flag. The constructor sets all five values, and each accessor reads or replaces one
 * field.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class PeopleSureEvent {

    /**
     * These three lists have package access, so classes in this package can reach them without the
     * getters.
     */
    List<MultiItemEntity> mList;

    List<MultiItemEntity> copyMList;
    List<ReportUserBean> mUserList;
    private int mTagFrom;
    private boolean isUniqueness;

    /**
     * The lists are kept by reference without copying, and nulls pass through, so getUserList may
     * return null.
     */
    public PeopleSureEvent(List<MultiItemEntity> mList, List<MultiItemEntity> copyMList, List<ReportUserBean> mUserList, int mTagFrom, boolean isUniqueness) {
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
