/*
 * Holds five course strings for one row of DetailsOfCourseReviewAdapter: title, time, class
 * number, class position and teacher name. It reports TYPE_SWITCH as its view type. Values arrive
 * through the constructor in that order and can be swapped afterwards through setters. No field is
 * validated, so nulls pass straight through to whatever binds the row.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

public class SwitchCourseMultiItem implements MultiItemEntity {

    //相关课程信息
    private String mTitle ;
    private String mTime ;
    private String mClassNum ;
    private String mClassPosition  ;
    private String mTeachName ;

    /**
     * All five parameters are Strings, so a swapped pair still compiles. The order matches the
     * first five parameters of AgencyMultilItem's constructor.
     */
    public SwitchCourseMultiItem(String mTitle, String mTime, String mClassNum, String mClassPosition, String mTeachName) {
        this.mTitle = mTitle;
        this.mTime = mTime;
        this.mClassNum = mClassNum;
        this.mClassPosition = mClassPosition;
        this.mTeachName = mTeachName;
    }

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

    // 列表条目类型
    @Override
    public int getItemType() {
        // This value is constant across instances, so changing it moves every row of this class to
        // a different view type in the adapter.
        return DetailsOfCourseReviewAdapter.TYPE_SWITCH;
    }

}
