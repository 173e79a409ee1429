/*
 * Event bundling a list of adapter rows with a list of ReportUserBean entries. It has the same
 * fields as RefreshEvent, so only its class tells them apart.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class SeleListEvent {
    List<MultiItemEntity> mList ;
    List<ReportUserBean> mUserList;

    /**
     * Keeps both references as given, so null lists or later changes to the caller's lists reach
     * any receiver unchanged.
     */
    public SeleListEvent(List<MultiItemEntity> list, List<ReportUserBean> userList) {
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
