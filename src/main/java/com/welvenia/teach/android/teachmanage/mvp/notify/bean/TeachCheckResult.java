/*
 * Serializable record of one notice entry, holding strings and ints plus a list of RecordChild
 * rows. TeachNotifyItemView.setData reads tmsg as the card time, title as its heading and childs
 * as the label and value rows. Some fields are public and also have accessors. tripid, classid,
 * relationid, condition, sid, datestr, mdate and dayStr are public with no accessors and must be
 * read or written directly. The remaining fields are private and reached only through their
 * getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.notify.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.util.List;

import java.io.Serializable;

public class TeachCheckResult implements Serializable {
    private String title;
    /**
     * anum, bnum and ngCount are held as strings, so any arithmetic on them needs parsing first.
     */
    private String anum;
    private String bnum;
    private String tmsg;
    /**
     * Rows that TeachNotifyItemView shows under the title. The field stays null if never set, and
     * createChildItem then receives null as is.
     */
    private List<RecordChild> childs;
    private int read;
    /**
     * Public and also wrapped by getType and setType, so both paths change the same value.
     */
    public int type;
    private String ngCount;
    private String ftime;
    /**
     * read, readpoint and readnum are ints and stay 0 until set.
     */
    private int readpoint;
    public int state;
    public String rid;
    private String needrecord;
    private String commit;
    private String user;
    public int stype;
    private int readnum;
    public String tripid;
    private String cname;
    private int paystat;
    private int cstate;
    private String authtype;
    private String ptype;
    public String cid;
    private String termid;
    public String classid;
    private String departid;
    private String date;
    public String relationid;
    public String condition;
    public String sid;
    public String datestr;
    public String mdate;
    public String dayStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnum() {
        return anum;
    }

    public void setAnum(String anum) {
        this.anum = anum;
    }

    public String getBnum() {
        return bnum;
    }

    public void setBnum(String bnum) {
        this.bnum = bnum;
    }

    /**
     * TeachNotifyItemView shows this string as the card's time text without parsing it.
     */
    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this record.
     */
    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNgCount() {
        return ngCount;
    }

    public void setNgCount(String ngCount) {
        this.ngCount = ngCount;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public int getReadpoint() {
        return readpoint;
    }

    public void setReadpoint(int readpoint) {
        this.readpoint = readpoint;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getNeedrecord() {
        return needrecord;
    }

    public void setNeedrecord(String needrecord) {
        this.needrecord = needrecord;
    }

    public String getCommit() {
        return commit;
    }

    public void setCommit(String commit) {
        this.commit = commit;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getPaystat() {
        return paystat;
    }

    public void setPaystat(int paystat) {
        this.paystat = paystat;
    }

    public int getCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    public String getAuthtype() {
        return authtype;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
