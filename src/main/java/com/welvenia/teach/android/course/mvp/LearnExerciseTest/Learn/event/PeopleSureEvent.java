/*
 * Event carrying a MultiItemEntity list, a LearnReportUserBean list, an origin tag and an index.
 * The single constructor sets all four, and setters can replace them later. The lists are kept by
 * reference, not copied.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;

import java.util.List;

public class PeopleSureEvent {

    private int mIndex;
    /**
     * The tag is an int chosen by the sender; nothing here limits its range.
     */
    private int mTagFrom;
    /**
     * mList and mUserList are package-private, so classes in this package can read them without
     * the getters.
     */
    List<MultiItemEntity> mList;
    List<LearnReportUserBean> mUserList;

    public PeopleSureEvent(List<MultiItemEntity> list, List<LearnReportUserBean> userList, int tagfrom, int index) {
        this.mList = list;
        this.mUserList = userList;
        this.mTagFrom = tagfrom;
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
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
