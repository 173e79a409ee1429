/*
 * List entry of fixed view type 88 that keeps a student's id, name, icon url and an int state
 * behind getters and setters. Unlike SeatBean, it stores no row or column.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * description:学生调座座位bean 只做列表显示 显示名字和图片
 */

public class StuAdjustSeatBean implements MultiItemEntity{

    private String mUserId;
    private  String mStuName;
    private String mStuIconUrl;
    private int state;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getStuName() {
        return mStuName;
    }

    public void setStuName(String mStuName) {
        this.mStuName = mStuName;
    }

    public String getStuIconUrl() {
        return mStuIconUrl;
    }

    public void setStuIconUrl(String mStuIconUrl) {
        this.mStuIconUrl = mStuIconUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        return 88;
    }
}
