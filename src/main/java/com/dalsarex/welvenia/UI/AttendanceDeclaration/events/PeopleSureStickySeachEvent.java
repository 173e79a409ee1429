/*
 * Event object with the same layout as the other sticky people event: a mixed entity list, a list
 * of chosen report users, a source tag and a type. It also declares an index field, but no
 * constructor or accessor here sets or reads it. The lists are held by reference, so the sender
 * and every reader share the same instances.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;

import java.util.List;

public class PeopleSureStickySeachEvent {
    List<MultiItemEntity> mList;
    List<ReportUserBean> mUserList;
    private int mTagFrom;
    private int mIndex;
    /**
     * Defaults to 0 when the three-argument constructor builds the event.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTagFrom() {
        return mTagFrom;
    }

    public void setTagFrom(int tagFrom) {
        mTagFrom = tagFrom;
    }

    /**
     * Sets only the lists and the tag. The type stays 0 and the index field keeps its default.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> LIST, List<ReportUserBean> userList,int tagFrom) {
        mList = LIST;
        mUserList = userList;
        mTagFrom=tagFrom;
    }
    /**
     * The four-argument form also stores the type value.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> LIST, List<ReportUserBean> userList,int tagFrom,int type) {
        mList = LIST;
        mUserList = userList;
        mTagFrom=tagFrom;
        this.type = type;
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
