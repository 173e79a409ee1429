/*
 * Bundles a userinfo string with the list of GroupUser members.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: GroupUserInfo. */
public class GroupUserInfo implements Serializable {
    private String userinfo;
    /**
     * The setter keeps the caller's list itself, so changes to it show through getUsers; it is
     * null until set.
     */
    private List<GroupUser> users;

    public String getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    public List<GroupUser> getUsers() {
        return users;
    }

    public void setUsers(List<GroupUser> users) {
        this.users = users;
    }
}
