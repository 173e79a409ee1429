/*
 * Describes one attendance group as listed: its gid, the name gname, the users and cycle text, a
 * list of time strings, a type string and an integer status.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;


import java.io.Serializable;
import java.util.List;

public class AttendanceGroupItemBean implements Serializable {
    private String gname;
    private String users;
    private String cycle;
    /**
     * The setter stores the caller's list reference, so later edits to that list are visible
     * through getTimes; it is null until set.
     */
    private List<String> times;
    private String type;
    /**
     * status is an int defaulting to 0, while type is kept as a string.
     */
    private int status;
    private String gid;

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
