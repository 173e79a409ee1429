/*
 * Packages a list of multi-type items, a list of ReportUserBean and an int tag into one object.
 * The two lists are stored by reference, and their fields are package-private, so code in this
 * package can also read or replace them directly without the accessors.
 */
package com.welvenia.homeschool.mvp.old.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportReturnEvent {

    /**
     * Package-private, not private: same-package code can reach this field directly.
     */
    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;

    /**
     * Holds the int given at construction unchanged; this class assigns no meaning to particular
     * values.
     */
    private int mTagFromFragment;

    public ReportReturnEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFromFragment) {
        this.mList = list;
        this.mUserList = userList;
        this.mTagFromFragment = tagFromFragment;
    }

    public int getTagFromFragment() {
        return mTagFromFragment;
    }

    public void setTagFromFragment(int tagFromFragment) {
        this.mTagFromFragment = tagFromFragment;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        this.mUserList = userList;
    }
}
