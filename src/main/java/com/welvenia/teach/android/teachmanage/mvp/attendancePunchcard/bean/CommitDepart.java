/*
 * A department entry with departid, departname and a status, all strings with plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: CommitDepart. */
public class CommitDepart implements Serializable {
    /**
     * status is text rather than a number, so comparisons against it are string comparisons; it is
     * null until set.
     */
    private String status;
    private String departid;
    private String departname;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }
}
