/*
 * Carries only the title and subtitle text for the success page; both stay null until assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 成功页面      页面随补打卡发起时选择的课程改变，发起的是同一课程
 */
public class PushCardSuccBean implements Serializable {

    public String title;
    public String subtitle;

}
