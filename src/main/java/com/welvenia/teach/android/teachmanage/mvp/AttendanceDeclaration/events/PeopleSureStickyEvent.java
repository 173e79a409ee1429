/*
 * Sticky form of the people-selection result, holding the same two lists and origin tag plus an
 * int type. The three-argument constructor leaves type at Java's default of 0, so getType returns
 * 0 unless the four-argument constructor or setType supplies a value. Getters and setters hand out
 * and replace the stored list references directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * 选择人员
 */
public class PeopleSureStickyEvent {

    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int mTagFrom;
    private int type;

    /**
     * Use this constructor when no type is needed; type stays 0.
     */
    public PeopleSureStickyEvent(List<MultiItemEntity> mList, List<ReportUserBean> mUserList, int mTagFrom) {
        this.mList = mList;
        this.mUserList = mUserList;
        this.mTagFrom = mTagFrom;
    }

    /**
     * Same as the three-argument constructor, but it also records type.
     */
    public PeopleSureStickyEvent(List<MultiItemEntity> mList, List<ReportUserBean> mUserList, int mTagFrom, int type) {
        this.mList = mList;
        this.mUserList = mUserList;
        this.mTagFrom = mTagFrom;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int mTagFrom) {
        this.mTagFrom = mTagFrom;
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
