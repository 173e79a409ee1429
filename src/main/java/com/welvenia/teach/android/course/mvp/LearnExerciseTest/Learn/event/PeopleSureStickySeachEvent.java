/*
 * Declared as its own class, with the same lists, tag, type field and constructors as
 * PeopleSureStickyEvent. The lists are kept by reference and every exposed field has a setter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;

import java.util.List;

public class PeopleSureStickySeachEvent {
    private int mTagFrom;
    /**
     * Package-private, so code in this package can read these lists without the getters.
     */
    List<MultiItemEntity> mList;
    List<LearnReportUserBean> mUserList;
    /**
     * Stays 0 unless the four-argument constructor or setType sets it.
     */
    private int type;//0,1
    private int mIndex;

    /**
     * Leaves type at its default of 0.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> list, List<LearnReportUserBean> userList, int tagfrom) {
        this.mList = list;
        this.mUserList = userList;
        this.mTagFrom = tagfrom;
    }

    /**
     * The only difference from the shorter constructor is that this one stores type.
     */
    public PeopleSureStickySeachEvent(List<MultiItemEntity> list, List<LearnReportUserBean> userList, int tagfrom, int type) {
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
