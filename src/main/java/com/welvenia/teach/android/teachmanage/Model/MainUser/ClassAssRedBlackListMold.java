/*
 * Holds one class-level list entry: target, rule and merged names, a real name, time text, numeric
 * id and ruleid, an int rno and an int type. Unlike AssRedBlackListMold, the ids here are long,
 * every field has a setter, and no label is derived from type.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class ClassAssRedBlackListMold implements Serializable {

    /**
     * Prints all ten fields, with the merged name under the label mergename.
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

    private String tarname;
    private int rno;
    private String targetid;
    /**
     * The field is spelled mergeName, while its getter, setter and toString label use mergename,
     * so a search by one spelling misses the other.
     */
    private String mergeName;
    private String tarrulename;
    /**
     * id and ruleid are long here but Strings in AssRedBlackListMold, so values moved between the
     * two need conversion.
     */
    private long id;
    private String time;
    private long ruleid;
    private int type;
    private String realname;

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

    public void setMergename(String mergeName) {
        this.mergeName = mergeName;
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
