/*
 * Holds one list entry as flat fields, each with a getter and setter. No setter validates its
 * input, so every argument is stored unchanged, and unset numbers read as 0.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class ClassAssRedBlackListMold implements Serializable {

    private String tarname;
    private int rno;
    private String targetid;
    /**
     * The field is spelled mergeName, while its accessors getMergename and setMergename and the
     * toString label all use mergename. A search by one spelling therefore finds only part of the
     * uses.
     */
    private String mergeName;
    private String tarrulename;
    /**
     * id and ruleid are longs while targetid is a String. Values above Integer.MAX_VALUE, such as
     * 3000000000, still fit in id and ruleid without overflow.
     */
    private long id;
    private String time;
    private long ruleid;
    private int type;
    private String realname;

    /**
     * toString quotes the string fields except targetid, which is printed bare like the numbers,
     * e.g. targetid=42 rather than targetid='42'.
     */
    @Override
    public String toString() {
        return "ClassAssRedBlackListMold{" +
                "tarname='" + tarname + '\'' +
                ", rno=" + rno +
                ", targetid=" + targetid +
                ", mergename='" + mergeName + '\'' +
                ", tarrulename='" + tarrulename + '\'' +
                ", id=" + id +
                ", time='" + time + '\'' +
                ", ruleid=" + ruleid +
                ", type=" + type +
                ", realname='" + realname + '\'' +
                '}';
    }

    public String getTarname() {
        return tarname;
    }

    public void setTarname(String tarname) {
        this.tarname = tarname;
    }

    public int getRno() {
        return rno;
    }

    public void setRno(int rno) {
        this.rno = rno;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getMergename() {
        return mergeName;
    }

    public void setMergename(String mergename) {
        this.mergeName = mergename;
    }

    public String getTarrulename() {
        return tarrulename;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getRuleid() {
        return ruleid;
    }

    public void setRuleid(long ruleid) {
        this.ruleid = ruleid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
