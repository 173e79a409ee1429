/*
 * One row of the attendance-time rule list in a multi-type adapter; getItemType always returns
 * AttendanceTimeAdp.TYPE_ITEM. It holds a title, a delete-button flag, seven separate per-day
 * booleans, a cycle count, a shift id, a selected-items list, and week and hour values. Nothing
 * ties the day flags, selectList and week together; callers must keep them consistent themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceTimeAdp;

/**
 * 描述：考勤打卡时间
 */

public class AttendanceTimeBean implements MultiItemEntity ,Serializable {

    /**
     * Controls whether the row's delete action is shown, set through the titled constructor or
     * setShowDelete.
     */
    private boolean isShowDelete;
    private String title;

    /**
     * Seven independent flags, one per day slot. They are not derived from week or selectList.
     */
    private boolean select_day_1;
    private boolean select_day_2;
    private boolean select_day_3;
    private boolean select_day_4;
    private boolean select_day_5;
    private boolean select_day_6;
    private boolean select_day_7;

    private String frequency; //周期数

    private String sid; //打卡班Id

    /**
     * The field initializer runs for both constructors, so selectList starts as an empty list even
     * after the no-argument constructor.
     */
    private List<String> selectList =  new ArrayList<>();

    /**
     * Sets all seven day flags to false and the three strings to "". week is set to null, not to
     * an empty list.
     */
    public AttendanceTimeBean(String title, boolean isShowDelete) {
        this.title = title;
        this.isShowDelete = isShowDelete;
        select_day_1 = false;
        select_day_2 = false;
        select_day_3 = false;
        select_day_4 = false;
        select_day_5 = false;
        select_day_6 = false;
        select_day_7 = false;

        frequency = "";
        sid = "";
        hour = "";
        week = null;
    }

    /**
     * Leaves title, frequency, sid and hour null and the day flags false. Only selectList gets a
     * value, from its initializer.
     */
    public AttendanceTimeBean() {
    }

    /**
     * Has no initializer, so it is null after either constructor until setWeek is called.
     */
    private  List<String> week;
    private String hour;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public boolean isSelect_day_1() {
        return select_day_1;
    }

    public void setSelect_day_1(boolean select_day_1) {
        this.select_day_1 = select_day_1;
    }

    public boolean isSelect_day_2() {
        return select_day_2;
    }

    public void setSelect_day_2(boolean select_day_2) {
        this.select_day_2 = select_day_2;
    }

    public boolean isSelect_day_3() {
        return select_day_3;
    }

    public void setSelect_day_3(boolean select_day_3) {
        this.select_day_3 = select_day_3;
    }

    public boolean isSelect_day_4() {
        return select_day_4;
    }

    public void setSelect_day_4(boolean select_day_4) {
        this.select_day_4 = select_day_4;
    }

    public boolean isSelect_day_5() {
        return select_day_5;
    }

    public void setSelect_day_5(boolean select_day_5) {
        this.select_day_5 = select_day_5;
    }

    public boolean isSelect_day_6() {
        return select_day_6;
    }

    public void setSelect_day_6(boolean select_day_6) {
        this.select_day_6 = select_day_6;
    }

    public boolean isSelect_day_7() {
        return select_day_7;
    }

    public void setSelect_day_7(boolean select_day_7) {
        this.select_day_7 = select_day_7;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public List<String> getWeek() {
        return week;
    }

    public void setWeek(List<String> week) {
        this.week = week;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Override
    public int getItemType() {
        return AttendanceTimeAdp.TYPE_ITEM;
    }
}
