/*
 * Carries an attendance group's settings: gid, departid, cycletype, start and end times as
 * strings, and a list of user strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CheckgroupBean implements Serializable {
    private String gid;
    private String departid;
    private String cycletype;
    /**
     * starttime and endtime are plain strings; nothing here checks their format or that one comes
     * before the other.
     */
    private String starttime;
    private String endtime;

    /**
     * Declared apart from the other fields but accessed the same way; the setter keeps the
     * caller's list reference.
     */
    private List<String> users;

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getCycletype() {
        return cycletype;
    }

    public void setCycletype(String cycletype) {
        this.cycletype = cycletype;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
