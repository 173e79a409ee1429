/*
 * Bundles a list of adapter rows and a list of ReportUserBean entries into one event object, with
 * getters and setters for each.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 用于刷新请假质询界面数据
 */
public class RefreshEvent {
    List<MultiItemEntity> mList ;
    List<ReportUserBean> mUserList;
    /**
     * Both lists are held by reference, not copied. The fields are package-private, so code in
     * this package can read or swap them without the accessors.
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
