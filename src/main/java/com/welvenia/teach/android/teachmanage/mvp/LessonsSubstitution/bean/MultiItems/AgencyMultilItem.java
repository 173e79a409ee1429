/*
 * Holds the course details for one row in DetailsOfCourseReviewAdapter and reports TYPE_AGENCY as
 * its view type, so the multi-item adapter binds it with the matching layout. It carries the same
 * five course strings as SwitchCourseMultiItem plus a sixth, mRepaceTeacher. The constructor sets
 * every field, and the setters can replace them later.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

public class AgencyMultilItem implements MultiItemEntity {

    //相关课程信息
    private String mTitle ;
    private String mTime ;
    private String mClassNum ;
    private String mClassPosition  ;
    private String mTeachName ;
    /**
     * This is the only field beyond SwitchCourseMultiItem's five, and the constructor takes it as
     * the last argument.
     */
    private String mRepaceTeacher ;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    public String getClassNum() {
        return mClassNum;
    }

    public void setClassNum(String mClassNum) {
        this.mClassNum = mClassNum;
    }

    public String getClassPosition() {
        return mClassPosition;
    }

    public void setClassPosition(String mClassPosition) {
        this.mClassPosition = mClassPosition;
    }

    public String getTeachName() {
        return mTeachName;
    }

    public void setTeachName(String mTeachName) {
        this.mTeachName = mTeachName;
    }

    public String getRepaceTeacher() {
        return mRepaceTeacher;
    }

    public void setRepaceTeacher(String mRepaceTeacher) {
        this.mRepaceTeacher = mRepaceTeacher;
    }

    /**
     * All six parameters are Strings, so a swapped pair of arguments still compiles. Nothing is
     * checked, and a null is stored as given and returned as-is by its getter.
     */
    public AgencyMultilItem(String mTitle, String mTime, String mClassNum, String mClassPosition, String mTeachName,String mRepaceTeacher) {
        this.mTitle = mTitle;
        this.mTime = mTime;
        this.mClassNum = mClassNum;
        this.mClassPosition = mClassPosition;
        this.mTeachName = mTeachName;
        this.mRepaceTeacher = mRepaceTeacher ;
    }

    // 列表条目类型
    @Override
    public int getItemType() {
        // The value is fixed for the class, so every instance uses this view type whatever its
        // field values.
        return DetailsOfCourseReviewAdapter.TYPE_AGENCY;
    }

}
