/*
 * Event pairing adapter rows and ReportUserBean entries with an int tag that names a fragment. It
 * has the same fields as ReportEvent and ReportReturnEvent, so the class alone separates them.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 传递确定哪个fragment要进行上报
 */
public class ReportSureEvent {

    /**
     * This is the only private field. The two lists below are package-private and can be reached
     * directly from this package.
     */
    private int mTagFromFragment ;
    List<MultiItemEntity> mList ;
    List<ReportUserBean> mUserList;


    /**
     * Stores the caller's list references without copying them, and accepts any int for the tag.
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
