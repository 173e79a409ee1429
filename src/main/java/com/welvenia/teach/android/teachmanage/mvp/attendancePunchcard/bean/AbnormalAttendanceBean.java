/*
 * Holds one abnormal-attendance entry for a person: user and department ids and names, avatar
 * image, description, and two time strings. It also carries an isNoData flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：异常考勤bean
 */

public class AbnormalAttendanceBean implements Serializable {

    public String departid;
    public String describe;
    public String dname;
    public String img;
    public String realname;
    public String tstr;
    public String time;
    public String userid;

    public boolean isNoData;

}
