/*
 * Row bean for the multi-type list with the same five text fields as AgencyMultilItem but without
 * the replacing-teacher field, all set in the constructor and exposed through getter and setter
 * pairs. Its type value 302 sets it apart from that class's 303, so the two kinds of row can take
 * different layouts in one list.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 调课集合数据的Bean
 */

public class SwitchCourseMultiItem implements MultiItemEntity {
    private String mTitle;//标题
    private String mTime;//时间
    private String mClassNum;//第几节
    private String mClassPosition;//班级
    private String mTeachName;//老师名字

    /**
     * Arguments are stored as given; nothing is trimmed or checked for null.
     */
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

    @Override
    public int getItemType() {
        return 302;
    }
}
