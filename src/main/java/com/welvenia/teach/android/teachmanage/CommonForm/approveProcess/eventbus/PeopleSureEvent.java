/*
 * Carries a people selection between screens as the full two-level item list and the chosen users.
 * It also holds a source tag and an index, both defined by the sender. The lists are stored and
 * returned as the same references, so a change on either side is visible to the other.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 功能描述: 传递之前选择的人员信息
 *
 */

public class PeopleSureEvent {

    /**
     * Package-private, so classes in this package can read or replace the lists without the
     * getters.
     */
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    //tag 标记从哪里传过来的数据
    private int mTagFrom;

    //下标
    private int mIndex;

    /**
     * Stores all four values as given; neither list is null-checked or copied.
     */
    public PeopleSureEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom, int index) {
        this.mList = list;
        this.mUserList = userList;
        mTagFrom = tagFrom;
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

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
