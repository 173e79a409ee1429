/*
 * Holds the five strings for a lesson entry in the same multi-type list as AgencyMultilItem,
 * without its mRepaceTeacher field. All five are set by the constructor, can be replaced later
 * through setters, and are never validated. getItemType always returns
 * DetailsOfCourseReviewAdapter.TYPE_SWITCH, so the layout chosen depends on which class of item is
 * put in the list, not on any field value.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

/**
 * @describe :申请换课详情-课程
 */

public class SwitchCourseMultiItem implements MultiItemEntity {
    // 传递过来的需求的bean


    private String mTitle;

    private String mTime;

    private String mClassNum;

    private String mClassPosition;

    private String mTeachName;

    public SwitchCourseMultiItem(String title, String time, String classNum, String classPosition, String teachName) {
        mTitle = title;
        mTime = time;
        mClassNum = classNum;
        mClassPosition = classPosition;
        mTeachName = teachName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getClassNum() {
        return mClassNum;
    }

    public void setClassNum(String classNum) {
        mClassNum = classNum;
    }

    public String getClassPosition() {
        return mClassPosition;
    }

    public void setClassPosition(String classPosition) {
        mClassPosition = classPosition;
    }

    public String getTeachName() {
        return mTeachName;
    }

    public void setTeachName(String teachName) {
        mTeachName = teachName;
    }

    /**
     * Because a constant is returned, an instance can never change its row type; to show another
     * layout, replace the item in the list.
     */
    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_SWITCH;
    }
}
