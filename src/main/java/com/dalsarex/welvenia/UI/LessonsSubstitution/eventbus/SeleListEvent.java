/*
 * Holds the same two lists as RefreshEvent, a list of MultiItemEntity rows and a list of
 * ReportUserBean, with no tag.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class SeleListEvent {
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;

    /**
     * Keeps both references as given, so null or shared lists reach the receiver unchanged.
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
