/*
 * Groups one person's missed attendance entries with their realname and userimg strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: MissesAttdTeamBean. */
public class MissesAttdTeamBean implements Serializable {
    /**
     * Holds MissesAttdBean entries by reference; the setter stores the passed list itself, and it
     * is null until set.
     */
    private List<MissesAttdBean> missList;
    private String realname;
    /**
     * userimg is kept as a plain string.
     */
    private String userimg;

    public List<MissesAttdBean> getMissList() {
        return missList;
    }

    public void setMissList(List<MissesAttdBean> missList) {
        this.missList = missList;
    }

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
}
