/*
 * Serializable row for a class assessment list, describing one scored target with its rule,
 * position number, merged name, time label, type and person name. Numeric ids are kept as longs,
 * while targetid stays a string. Every field has a plain getter and setter. toString lists all ten
 * fields for logging.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class ClassAssRedBlackListMold implements Serializable
{


    /**
     * tarname : 行为规范加减分
     * rno : 6
     * targetid : 4741080921911
     * mergename : 404宿舍
     * tarrulename : 1111
     * id : 4741082179161
     * time : 08月
     * ruleid : 25243481291
     * type : 2
     * realname :
     */

    private String tarname;
    /**
     * rno is a primitive int, so an unset value reads as 0. The sample shows 6.
     */
    private int rno;
    private String targetid;
    /**
     * The field is spelled mergeName, but its accessors are getMergename and setMergename and
     * toString labels it mergename, so all three names refer to this one value.
     */
    private String mergeName;
    private String tarrulename;
    /**
     * id needs a long: the sample 4741082179161 is far above the int maximum of 2147483647 and
     * would not fit in an int.
     */
    private long id;
    private String time;
    /**
     * ruleid is also a long for the same reason, as the sample 25243481291 exceeds the int range.
     */
    private long ruleid;
    /**
     * type is a primitive int, with 2 in the sample, and it defaults to 0 when unset. Its meaning
     * is not decoded here.
     */
    private int type;
    /**
     * realname can be an empty string, as in the sample, and is stored without change.
     */
    private String realname;

    @Override
    public String toString() {
        // targetid is printed unquoted here although it is a String, so it shows the same way as
        // the numeric fields.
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
