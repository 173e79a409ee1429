/*
 * Serializable triple of string fields; PunishmentData holds a list of these. Each value is stored
 * as given with no check, and stays null until set.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;


import java.io.Serializable;

public class UserTeacher implements Serializable {
    private String userid;
    private String did;
    private String pid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
