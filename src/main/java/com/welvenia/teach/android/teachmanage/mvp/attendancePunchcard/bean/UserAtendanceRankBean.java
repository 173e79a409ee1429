/*
 * Holds one ranking entry: userid and departid strings, a val string, an img, and a realname.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: UserAtendanceRankBean. */
public class UserAtendanceRankBean implements Serializable {
    private String userid;
    private String departid;

    /**
     * val is stored as text, so ordering entries by it needs parsing first. Compared as Strings,
     * "10" would sort before "9".
     */
    private String val;
    private String img;
    private String realname;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }
}
