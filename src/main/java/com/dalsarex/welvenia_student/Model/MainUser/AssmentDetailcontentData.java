/*
 * Flat mutable record of one assessment detail entry: identifiers, names, scores, time strings and
 * integer type codes, most with a getter and setter. Fields are declared in two places, some next
 * to their accessors further down, but all are plain instance fields with no logic between them.
 * Numeric fields default to 0 and strings to null when never set, so a caller reading a type code
 * cannot tell an absent value from a code of 0.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssmentDetailcontentData implements Serializable{

    /**
     * cid, tid and dormid have getters but no setters, so within this class they are only read.
     */
    private String cid;

    /**
     * category, scoretype, showtype, unit and state are ints whose values carry no meaning inside
     * this class; no method here maps any of them to text.
     */
    private int category;
    private int scoretype;

    private String userid;
    private String tid;
    private String dormid;
    private String student;
    private String dormitory;
    private String classss;
    private String tarid;

    public String getCid() {
        return cid;
    }

    public String getTid() {
        return tid;
    }

    public String getDormid() {
        return dormid;
    }

    private String deptname;
    private String tarname;

    /**
     * The scores use different types: studentscore is an int, while dormscore and classscorce are
     * doubles, so a fractional student score cannot be held here.
     */
    private int studentscore;
    private double dormscore;

    private int showtype;
    /**
     * Time values, here and in timemold, appealtime, cktime and cktimeOld, are kept as unparsed
     * strings; no method here parses or compares them.
     */
    private String timem;
    private String tmp;
    private String tarrulename;
    private int unit;

    private String timemold;

    public String getTimemold() {
        return timemold;
    }

    public void setTimemold(String timemold) {
        this.timemold = timemold;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getClassss() {
        return classss;
    }

    public void setClassss(String classss) {
        this.classss = classss;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getTarname() {
        return tarname;
    }

    public void setTarname(String tarname) {
        this.tarname = tarname;
    }

    public int getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(int studentscore) {
        this.studentscore = studentscore;
    }

    public double getDormscore() {
        return dormscore;
    }

    public void setDormscore(double dormscore) {
        this.dormscore = dormscore;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTarid() {
        return tarid;
    }

    public void setTarid(String tarid) {
        this.tarid = tarid;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getTimem() {
        return timem;
    }

    public void setTimem(String timem) {
        this.timem = timem;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getTarrulename() {
        return tarrulename;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public String getAppealtime() {
        return appealtime;
    }

    public void setAppealtime(String appealtime) {
        this.appealtime = appealtime;
    }

    public int getScoretype() {
        return scoretype;
    }

    public void setScoretype(int scoretype) {
        this.scoretype = scoretype;
    }

    public String getTarruleid() {
        return tarruleid;
    }

    public void setTarruleid(String tarruleid) {
        this.tarruleid = tarruleid;
    }

    private String tarruleid;
    private String appealtime;


    /**
     * id is a String here, while ClassAssRedBlackListMold keeps its id as a long.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    public String getCktime() {
        return cktime;
    }

    public void setCktime(String cktime) {
        this.cktime = cktime;
    }

    private String cktime;

    public double getClassscorce() {
        return classscorce;
    }

    public void setClassscorce(double classscorce) {
        this.classscorce = classscorce;
    }

    private double classscorce;

    /**
     * cktimeOld sits beside cktime with separate accessors; nothing here copies one into the
     * other, so keeping the earlier value is left to the caller.
     */
    public String getCktimeOld() {
        return cktimeOld;
    }

    public void setCktimeOld(String cktimeOld) {
        this.cktimeOld = cktimeOld;
    }

    private String cktimeOld;


}
