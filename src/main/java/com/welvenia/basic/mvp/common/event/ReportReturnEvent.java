/*
 * Carries the same three values as the report holder: an item list, a ReportUserBean list and an
 * int tag, each taken in by the constructor and returned by reference.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportReturnEvent {

    /**
     * Package-private fields, reachable without the getters from anywhere in this package.
     */
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    /**
     * Any int is accepted, including zero and negatives.
     */
    private int mTagFromFragment;

    public ReportReturnEvent(List<MultiItemEntity> mList, List<ReportUserBean> mUserList, int mTagFromFragment) {
        this.mList = mList;
        this.mUserList = mUserList;
        this.mTagFromFragment = mTagFromFragment;
    }

    public int getTagFromFragment() {
        return mTagFromFragment;
    }

    public void setTagFromFragment(int mTagFromFragment) {
        this.mTagFromFragment = mTagFromFragment;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> mUserList) {
        this.mUserList = mUserList;
    }

}
