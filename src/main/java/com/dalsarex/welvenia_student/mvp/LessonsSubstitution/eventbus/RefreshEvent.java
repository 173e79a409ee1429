/*
 * Carries two lists together, one of list rows and one of ReportUserBean entries. Both are stored
 * by reference, so sender and receiver share the same list objects.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * @describe : 更新申请支持界面
 */

public class RefreshEvent {

    /**
     * Package-private, so code in this package can read or replace it without going through the
     * getter.
     */
    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;

    public RefreshEvent(List<MultiItemEntity> list, List<ReportUserBean> userlist) {
        mList = list;
        mUserList = userlist;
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
