/*
 * Holds the text for one lesson entry in a multi-type list: six strings, all set by the
 * constructor, each with its own getter and setter. Nothing is checked, so null or empty values
 * pass straight through to whatever binds them. getItemType always returns
 * DetailsOfCourseReviewAdapter.TYPE_AGENCY, and a multi-item adapter from the com.chad.library
 * package uses that value to pick the row layout for this entry.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

/**
 * @describe :代课的详情的信息的bean
 */

public class AgencyMultilItem implements MultiItemEntity {

    // 传递过来的需求的bean

    private String mTitle;

    private String mTime;

    private String mClassNum;

    private String mClassPosition;

    private String mTeachName;

    private String mRepaceTeacher;

    /**
     * Arguments are stored in the order given; swapping two of the string arguments still compiles
     * but puts the text in the wrong fields.
     */
    public AgencyMultilItem(String title, String time, String classNum, String classPosition, String teachName, String repaceTeacher) {
        mTitle = title;
        mTime = time;
        mClassNum = classNum;
        mClassPosition = classPosition;
        mTeachName = teachName;
        mRepaceTeacher = repaceTeacher;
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

    public String getRepaceTeacher() {
        return mRepaceTeacher;
    }

    public void setRepaceTeacher(String repaceTeacher) {
        mRepaceTeacher = repaceTeacher;
    }

    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_AGENCY;
    }
}
