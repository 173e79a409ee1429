/*
 * Event object that carries a mixed list of entities and a list of chosen report users, together
 * with a source tag and a data index. All four values are set at once by the constructor and can
 * be read or replaced later through the accessors.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class PeopleSureEvent {
    /**
     * Package-private, so classes in this package can reach it directly and bypass the setters.
     */
    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;
    private int mTagFrom;//标注
    private int mIndex;//data项

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int tagFrom) {
        mTagFrom = tagFrom;
    }

    /**
     * Stores the caller's list references as they are, with no copy, so later changes to those
     * lists show up in this event and the reverse.
     */
    public PeopleSureEvent(List<MultiItemEntity> LIST, List<ReportUserBean> userList,int tagFrom,int index) {
        mList = LIST;
        mUserList = userList;
        mTagFrom = tagFrom;
        // The index is kept as given, with no range check against either list.
        mIndex=index;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> LIST) {
        mList = LIST;
    }


    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        mUserList = userList;
    }
}
