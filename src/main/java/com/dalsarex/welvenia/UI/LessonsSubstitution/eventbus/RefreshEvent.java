/*
 * Event carrying two lists: rows as MultiItemEntity and users as ReportUserBean, each with a
 * getter and setter.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

/**
 * 根据ReportBackActivity 里面选择老师跳转选择老师界面，
 * 选择完成后点击确定拿到那些回传的老师
 */

public class RefreshEvent {

    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    /**
     * Both lists are stored by reference, not copied, so sender and receiver share them, and
     * changes on either side after construction are seen on the other.
     */
    public RefreshEvent(List<MultiItemEntity> list, List<ReportUserBean> userList) {
        mList = list;
        mUserList = userList;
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
