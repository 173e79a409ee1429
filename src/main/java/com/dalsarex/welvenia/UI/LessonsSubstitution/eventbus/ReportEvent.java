/*
 * Event carrying the same two lists as RefreshEvent plus an int tag, with a getter and setter for
 * each; the tag is stored and returned unchanged, so whoever reads it decides what the number
 * means.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class ReportEvent {
    private int mTagFromFragment;
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    /**
     * Lists are kept by reference without copies or null checks, so a receiver that edits them
     * edits the sender's lists too.
     */
    public ReportEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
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
