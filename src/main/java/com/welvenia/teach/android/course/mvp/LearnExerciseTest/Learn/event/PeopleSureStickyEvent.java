/*
 * Carries the same two lists and tag as PeopleSureEvent, without the index but with an int type.
 * The lists are held by reference, and setters let any field be changed after the event is built.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;

import java.util.List;

public class PeopleSureStickyEvent {
    private int mTagFrom;
    /**
     * Package-private list fields can be reached directly from this package as well as through
     * getList and getUserList.
     */
    List<MultiItemEntity> mList;
    List<LearnReportUserBean> mUserList;
    /**
     * type stays 0 when the three-argument constructor is used, so only the four-argument
     * constructor or setType gives it another value.
     */
    private int type;//0,1

    public PeopleSureStickyEvent(List<MultiItemEntity> list, List<LearnReportUserBean> userList, int tagfrom) {
        this.mList = list;
        this.mUserList = userList;
        this.mTagFrom = tagfrom;
    }

    /**
     * Differs from the three-argument constructor only in also storing type.
     */
    public PeopleSureStickyEvent(List<MultiItemEntity> list, List<LearnReportUserBean> userList, int tagfrom, int type) {
        this.mList = list;
        this.mUserList = userList;
        this.mTagFrom = tagfrom;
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

    public void setTagFrom(int tagfrom) {
        this.mTagFrom = tagfrom;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> st) {
        this.mList = st;
    }


    public List<LearnReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<LearnReportUserBean> st) {
        this.mUserList = st;
    }
}
