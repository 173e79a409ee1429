/*
 * Serializable record for one person entry: a set of strings plus an int ownertype, each readable
 * through a getter. Most fields also have a setter, so callers can build an instance in code. The
 * last four fields are read-only from outside.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;


import java.io.Serializable;

public class TeaSondata implements Serializable {
    private String realname;
    private String entertime;
    private String pname;
    private String ownerorg;
    private String hname;
    private String pid;
    private String did;
    private String level;
    /**
     * Kept as a String, so ids compare by text, not by numeric value.
     */
    private String userid;
    private String lid;
    /**
     * The only numeric field. It defaults to 0, which a caller cannot tell apart from an explicit
     * 0.
     */
    private int ownertype;
    /**
     * lname, luserid, lpostid and leader have getters but no setters, so they stay null unless
     * deserialization or reflection fills them.
     */
    private String lname;
    private String luserid;
    private String lpostid;
    private String leader;

    public String getRealname() {
        return realname;
    }

    /**
     * No trimming or null check; the value is stored as given.
     */
    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getEntertime() {
        return entertime;
    }

    public void setEntertime(String entertime) {
        this.entertime = entertime;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getOwnerorg() {
        return ownerorg;
    }

    public void setOwnerorg(String ownerorg) {
        this.ownerorg = ownerorg;
    }

    public String getHname() {
        return hname;
    }

    public void setHname(String hname) {
        this.hname = hname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(int ownertype) {
        this.ownertype = ownertype;
    }

    public String getLname() {
        return lname;
    }

    public String getLuserid() {
        return luserid;
    }

    public String getLpostid() {
        return lpostid;
    }

    public String getLeader() {
        return leader;
    }
}
