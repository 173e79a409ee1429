/*
 * Has the same three fields and accessors as ReportEvent but is a separate type, so a receiver can
 * tell the two apart by class alone even when their contents match.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * @describe : 上报到主管部门再返回的时候的集合删掉主管部门
 */

public class ReportReturnEvent {

    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;

    private int mTagFromFragment;

    /**
     * The lists are kept by reference, not copied, so a receiver that edits them changes the
     * sender's lists too; the int tag is stored as given.
     */
    public ReportReturnEvent(List<MultiItemEntity> list, List<ReportUserBean> userlist, int tagFromFragment) {
        mList = list;
        mUserList = userlist;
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
