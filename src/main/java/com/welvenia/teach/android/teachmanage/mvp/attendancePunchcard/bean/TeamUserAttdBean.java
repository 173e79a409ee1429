/*
 * Describes one user's attendance: realname, userimg, title and userid strings, a list of
 * PushCardDetailsBean check-ins, and a list of UserLeaveBean leaves.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: TeamUserAttdBean. */
public class TeamUserAttdBean implements Serializable {
    private String realname;
    private String userimg;
    /**
     * checkins and leaves are separate lists kept by reference. The getters return them as stored,
     * so either may be null until set, and changes made through a returned list affect this bean.
     */
    private List<PushCardDetailsBean> checkins;
    private List<UserLeaveBean> leaves;
    private String title;
    private String userid;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public List<PushCardDetailsBean> getCheckins() {
        return checkins;
    }

    public void setCheckins(List<PushCardDetailsBean> checkins) {
        this.checkins = checkins;
    }

    public List<UserLeaveBean> getLeaves() {
        return leaves;
    }

    public void setLeaves(List<UserLeaveBean> leaves) {
        this.leaves = leaves;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
