/*
 * Carries the same people-selection data as PeopleSureEvent: two item lists, the selected
 * ReportUserBean users, a source tag and a uniqueness flag. The one difference is in getUserList,
 * which gives back a list instead of a null-like value, so receivers can add to the user list
 * directly. All other accessors read or replace a single field.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleSureStickyEvent {

    List<MultiItemEntity> mList;

    List<MultiItemEntity> copyMList;
    List<ReportUserBean> mUserList;
    private int mTagFrom;
    private boolean isUniqueness;

    public PeopleSureStickyEvent(List<MultiItemEntity> mList, List<MultiItemEntity> copyMList, List<ReportUserBean> mUserList, int mTagFrom, boolean isUniqueness) {
        this.mList = mList;
        this.copyMList = copyMList;
        this.mUserList = mUserList;
        this.mTagFrom = mTagFrom;
        this.isUniqueness = isUniqueness;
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

    public void setList(List<MultiItemEntity> list) {
        this.mList = list;
    }

    /**
     * When ToolsUtil.isListNull reports the stored list as null-like, a new empty ArrayList is
     * stored in its place before it is returned. Later calls then return that same instance, so
     * entries added to it by the caller stay in the event.
     */
    public List<ReportUserBean> getUserList() {
        if (ToolsUtil.isListNull(mUserList)) {
            mUserList = new ArrayList<>();
        }
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        this.mUserList = userList;
    }

    public List<MultiItemEntity> getCopyMList() {
        return copyMList;
    }

    public void setCopyMList(List<MultiItemEntity> copyMList) {
        this.copyMList = copyMList;
    }

    public boolean isUniqueness() {
        return isUniqueness;
    }

    public void setUniqueness(boolean uniqueness) {
        isUniqueness = uniqueness;
    }
}
