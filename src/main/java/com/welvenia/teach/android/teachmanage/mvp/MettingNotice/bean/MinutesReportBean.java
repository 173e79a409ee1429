/*
 * Mutable serializable record of four strings, cpostid, cuserid, uname and pname, each with a
 * getter and setter. SubmitMeetingMinutes carries a list of these in its copys field. The class
 * has no equals override, so list lookups compare entries by identity.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MinutesReportBean implements Serializable {
    private String cpostid;
    private String cuserid;
    private String uname;
    private String pname;

    public String getCpostid() {
        return cpostid;
    }

    public void setCpostid(String cpostid) {
        this.cpostid = cpostid;
    }

    public String getCuserid() {
        return cuserid;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
