/*
 * Write-only holder for cpostid, uname, cuserid and pname: it has setters but no getters, so the
 * values leave the object only through serialization or reflection. It is the element type of
 * SubmitMeetingMinutes.copys.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MinutesReportBean implements Serializable {
    private String cpostid;
    private String uname;
    private String cuserid;
    private String pname;

    public void setCpostid(String cpostid) {
        this.cpostid = cpostid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

}
