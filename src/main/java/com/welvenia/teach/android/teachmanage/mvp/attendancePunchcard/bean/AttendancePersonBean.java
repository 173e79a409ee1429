/*
 * Holds one selectable person: user and department ids, department name, real name, avatar image
 * and a description.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：请假人员多选bean
 */

public class AttendancePersonBean implements Serializable {

    public String departid;
    public String describe;
    public String dname;
    public String img;
    public String realname;
    public String userid;
}
