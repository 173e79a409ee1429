/*
 * Event with the same three fields as ReportEvent: a list of adapter rows, a list of
 * ReportUserBean entries and an int fragment tag. Only its class sets it apart from ReportEvent.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 回退最后一条数据会用到
 */
public class ReportReturnEvent {
    /**
     * The tag is stored without any check, and both lists are stored as the caller's own
     * references. Editing a list after construction is therefore visible through getList and
     * getUserList, and nulls are kept as given.
     */
    public ReportReturnEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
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
