/*
 * Holds one ranking row: top and bottom titles, department name, the score as text, and the user's
 * id, image and name.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/**
 * 描述：激励排行榜bean
 */

public class AttendanceRankBean implements Serializable {

    public String bottomtitle;
    public String dname;
    public String num;
    public String toptitle;
    public String userid;
    public String userimg;
    public String username;
}
