/*
 * Event carrying adapter rows, ReportUserBean entries and an int tag naming the sending fragment.
 * ReportReturnEvent and ReportSureEvent have the same fields, so receivers can tell the three
 * apart only by class.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 用于刷新列表界面的状态
 */
public class ReportEvent {
    /**
     * This is the sole constructor, so the tag is always set explicitly, and nothing limits its
     * value. Both lists are kept by reference, so a sender that changes them after building the
     * event changes what receivers see.
     */
    public ReportEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
        mList = list;
        mUserList = userList;
        this.mTagFromFragment = tagFromFragment;
    }

    /**
     * 判断由哪个fragment传递过来的
     */
    private int mTagFromFragment ;
    List<MultiItemEntity> mList ;
    List<ReportUserBean> mUserList;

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
