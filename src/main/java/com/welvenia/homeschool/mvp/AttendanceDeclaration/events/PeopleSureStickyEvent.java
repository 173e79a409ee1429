/*
 * Holds a person-selection result with the same two lists and tag as PeopleSureEvent, plus an
 * optional int type. Either constructor stores the list references as given, and the setters swap
 * single fields afterwards.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 人员选择
 */
public class PeopleSureStickyEvent {

    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int type;

    /**
     * Leaves type at Java's default of 0, so getType() on an event built here returns 0.
     */
    public PeopleSureStickyEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom) {
        mList = list;
        mUserList = userList;
        mTagFrom = tagFrom;
    }

    /**
     * Same as the three-argument form, but also sets type.
     */
    public PeopleSureStickyEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom, int type) {
        mList = list;
        mUserList = userList;
        mTagFrom = tagFrom;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int mTagFrom;

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int tagFrom) {
        mTagFrom = tagFrom;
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
