/*
 * Holds an item list and a ReportUserBean list, taking both by reference in the constructor; its
 * shape matches the refresh holder.
 */
package com.welvenia.basic.mvp.common.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class SeleListEvent {

    /**
     * No modifier, so classes in this package can use these fields without going through the
     * accessors.
     */
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;


    public SeleListEvent(List<MultiItemEntity> mList, List<ReportUserBean> mUserList) {
        this.mList = mList;
        this.mUserList = mUserList;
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
