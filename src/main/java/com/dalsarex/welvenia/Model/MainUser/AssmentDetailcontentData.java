/*
 * Holds one detail record as flat fields: text identifiers and names, int codes, three score
 * fields of differing types, and paired time strings. Most fields have a plain getter and setter
 * with no checks, so unset numbers read as 0 or 0.0 and unset strings as null. There is no
 * constructor logic and no toString, so the record prints with Object's default form.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

public class AssmentDetailcontentData  implements Serializable {

   private String student;
    private String dormitory;
   private String classss;

   private String deptname;
    private String id;
   /**
    * category, showtype, unit, scoretype and state are bare ints whose setters store any value as
    * given, including negatives. No range or code list is enforced here, so any meaning of these
    * codes lives with the code that reads them.
    */
   private int category;
    /**
     * The score fields differ in type: studentscore is an int, while dormscore and classscorce are
     * doubles. A fractional value such as 2.5 therefore fits only the latter two, and
     * setStudentscore accepts whole numbers only.
     */
    private int studentscore;
    private double dormscore;
   private int showtype;
    private String userid;
    private String tarid;
    private int unit;
    private String timem;
    private String tmp;
    private String tarrulename;
    private String appealtime;
    private int scoretype;
     private int state;
    private String dormid;
    private String tid;
    private String cid;
    private String cktime;
    private double classscorce;
    /**
     * cktimeOld sits beside cktime, and timemold beside timem, as separate strings. No setter
     * copies one into its partner, so keeping an earlier value in the old field is left to whoever
     * calls the setters.
     */
    private String cktimeOld;
    private String timemold;
    private String tarname;
private String tarruleid;

    /**
     * cid, tid and dormid have getters but no setters, unlike the fields below. This class
     * therefore never assigns them itself.
     */
    public String getCid() {
        return cid;
    }

    public String getTid() {
        return tid;
    }

    public String getDormid() {
        return dormid;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCktime() {
        return cktime;
    }

    public void setCktime(String cktime) {
        this.cktime = cktime;
    }

    public double getClassscorce() {
        return classscorce;
    }

    public void setClassscorce(double classscorce) {
        this.classscorce = classscorce;
    }

    public String getCktimeOld() {
        return cktimeOld;
    }

    public void setCktimeOld(String cktimeOld) {
        this.cktimeOld = cktimeOld;
    }

    public String getTimemold() {
        return timemold;
    }

    public void setTimemold(String timemold) {
        this.timemold = timemold;
    }
}
