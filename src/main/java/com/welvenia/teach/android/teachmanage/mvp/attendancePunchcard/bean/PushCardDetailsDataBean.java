/*
 * Holds the data for one make-up punch-card detail view as public fields: a self flag, day
 * classification codes, a title, user names, leave entries and check-in entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 补打卡详情
 */
public class PushCardDetailsDataBean implements Serializable {


    public int isSelf;
    /**
     *1- 周几 ，2 -法定节假日，3-使用节假日
     */
    public int daytype;
    /**
     *0-当天 ，2 -未来
     */
    public int future;
    public String sname;
    public String title;
    public List<String> snames;

    public List<UserLeaveBean> leaves;

    public List<PushCardDetailsBean> checkins;




}
