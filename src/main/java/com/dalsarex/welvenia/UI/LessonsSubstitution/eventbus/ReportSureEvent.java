/*
 * A third event with the same two lists and int tag as ReportEvent and ReportReturnEvent; its own
 * type lets subscribers handle it apart from those two.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class ReportSureEvent {
    private int mTagFromFragment;
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    /**
     * Stores all three arguments as given; the lists stay shared with the caller, so edits after
     * construction show through the getters.
     */
    public ReportSureEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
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
