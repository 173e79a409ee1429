/*
 * Carries a person-selection result as two lists, a tag and an optional type, each with a getter
 * and setter, in the same shape as PeopleSureStickyEvent.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class PeopleSureStickySeachEvent {

    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int type;
    private int mIndex;

    /**
     * type stays at 0, the int default, when this constructor is used; callers that need another
     * value must use the four-argument form or setType.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom) {
        mList = list;
        mUserList = userList;
        mTagFrom = tagFrom;
    }

    public PeopleSureStickySeachEvent(List<MultiItemEntity> list, List<ReportUserBean> userList, int tagFrom, int type) {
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

    /**
     * Replaces the reference rather than copying the elements, so the event and the caller then
     * share one list.
     */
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
