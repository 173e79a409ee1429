/*
 * Bundles a list of rows, a list of ReportUserBean entries and an int tag into one event. The
 * lists are kept by reference, and the tag is stored unchanged with no range check.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * @describe : 上报主管部门的集合东西RecyclerView界面加上一条item
 */

public class ReportEvent {

    /**
     * Both list fields are package-private, while the tag is private and reachable only through
     * its accessors.
     */
    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;

    private int mTagFromFragment;

    public ReportEvent(List<MultiItemEntity> list, List<ReportUserBean> userlist, int tagFragment) {
        mList = list;
        mUserList = userlist;
        mTagFromFragment = tagFragment;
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
