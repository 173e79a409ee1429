/*
 * Describes one user chosen for a meeting by user, post and class ids plus a display name and post
 * name. Gson reads and writes it.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitMeetingUser implements Serializable {

    /**
     * When reading, Gson fills muserid from either "muserid" or "userid", but it always writes
     * "muserid". For example, {"userid":"7"} gives muserid 7, which serializes back as
     * {"muserid":"7"}.
     */
    @SerializedName(value = "muserid",alternate = "userid")
    public String muserid;


    /**
     * The same pattern applies here: Gson also reads "pid", and always writes "mpostid".
     */
    @SerializedName(value="mpostid",alternate = "pid")
    public String mpostid;
    public String mclassid;
    public String realname;
    public String pname;

    public String getMuserid() {
        return muserid;
    }

    public void setMuserid(String muserid) {
        this.muserid = muserid;
    }

    public String getMpostid() {
        return mpostid;
    }

    public void setMpostid(String mpostid) {
        this.mpostid = mpostid;
    }

    public String getMclassid() {
        return mclassid;
    }

    public void setMclassid(String mclassid) {
        this.mclassid = mclassid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
