/*
 * Mutable record for one entry of a class red or black list: names, a target id, a rule reference,
 * a time string and integer codes, each of the ten fields with a getter and setter. toString
 * prints every field, so it gives the full dump of an entry.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassAssRedBlackListMold implements Serializable {


    private String tarname;
    private int rno;
    private String targetid;
    /**
     * The field is mergeName, but its accessors are getMergename and setMergename and toString
     * prints it as mergename, so the name seen through the accessors differs in case from the
     * field.
     */
    private String mergeName;
    private String tarrulename;
    /**
     * id and ruleid are longs defaulting to 0, while targetid is a String defaulting to null.
     */
    private long id;
    private String time;
    private long ruleid;
    /**
     * type is an int code with no label mapping in this class, unlike the String codes of the
     * award classes.
     */
    private int type;
    private String realname;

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
