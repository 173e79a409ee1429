/*
 * Holds the text of one list row for a multi-type list adapter: six strings set together in the
 * constructor, each readable and replaceable through its own getter and setter. getItemType
 * returns a fixed number, so every instance reports the same row type to the adapter.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 调停课数据的bean
 */

public class AgencyMultilItem implements MultiItemEntity {
    private String mTitle;//标题
    private String mTime;//时间
    private String mClassNum;//第几节
    private String mClassPosition;//班级
    private String mTeachName;//老师名字
    private String mRepaceTeacher;//代替老师名字

    /**
     * Each argument is stored as given, with no checks, so null or empty strings pass straight
     * through to whatever reads the getters.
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

    /**
     * The fixed type value 303 keeps these rows apart from the other row beans here (302, 304,
     * 307), so they can take a different layout in one list.
     */
    @Override
    public int getItemType() {
        return 303;
    }
}
