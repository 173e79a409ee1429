/*
 * Same shape as ReportEvent, two lists and an int tag, but a separate type, so an EventBus
 * subscriber for one does not receive the other.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

/**
 * 进入排课页面接收排课（调课）的数据传回报告界面
 */

public class ReportReturnEvent {
    /**
     * Set only by the constructor or setTagFromFragment.
     */
    private int mTagFromFragment;
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    /**
     * The tag is passed in last and kept as is; both lists are held by reference, not copied.
     */
    public ReportReturnEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
        mList = list;
        mUserList = userList;
        mTagFromFragment = tagFromFragment;
    }

    public int getTagFromFragment() {
        return mTagFromFragment;
    }

    public void setTagFromFragment(int tagFromFragment) {
        mTagFromFragment = tagFromFragment;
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
