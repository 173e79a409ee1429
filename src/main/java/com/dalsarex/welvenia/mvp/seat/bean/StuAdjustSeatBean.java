/*
 * Multi-item list entry of type 88 that describes one student: user id, name, icon url and an int
 * state, each held privately behind a getter and setter.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StuAdjustSeatBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 88;
    }

    private String mUserId;
    private String mStuName;
    private String mStuIconUrl;
    /**
     * state stays 0 until setState is called.
     */
    private int state; //0_未签收，1_已签收

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getStuName() {
        return mStuName;
    }

    public void setStuName(String stuName) {
        mStuName = stuName;
    }

    public String getStuIconUrl() {
        return mStuIconUrl;
    }

    public void setStuIconUrl(String stuIconUrl) {
        mStuIconUrl = stuIconUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
