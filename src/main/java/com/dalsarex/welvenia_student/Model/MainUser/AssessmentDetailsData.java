/*
 * Holds the details of one assessment entry: the class, dormitory and target it applies to, check
 * name, type and object, and times. It also holds an apply state, numeric state and score codes,
 * and a list of image references. Most fields have plain getters and setters that store values
 * unchanged; dormid, tid and cid only have getters.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.util.List;

public class AssessmentDetailsData {

    /**
     * Stored as a long, but setClassid takes an int, which Java widens. Through that setter only
     * values in the int range can be stored.
     */
    private long classid;
    private String time;
    private String optime;
    private String checkName;

    private String checkObject;
    /**
     * dormid, tid and cid have getters but no setters in this class.
     */
    private String dormid;
    private String name;
    private String checkType;
    private String tid;
    private String cid;
    /**
     * applyState is a String while state, unit and scoretype are int codes, so they start as null
     * and 0 respectively.
     */
    private String applyState;
    private int unit;
    private int state;
    private int scoretype;
    /**
     * Same as classid: the field is a long, while setLdepartid accepts an int and widens it.
     */
    private long ldepartid;
    private int dormitoryscore;
    private String validApplyDate;
    /**
     * Stored as a double, so converting it to text shows a decimal part; 12 comes back as 12.0.
     */
    private double targetid;
    /**
     * classScore is a double while studentScore and dormitoryscore are ints. A class score such as
     * 2.5 keeps its fraction, but the student values cannot.
     */
    private double classScore;
    private int checkvalue;

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

    public int getDormitoryscore() {
        return dormitoryscore;
    }

    public void setDormitoryscore(int dormitoryscore) {
        this.dormitoryscore = dormitoryscore;
    }

    /**
     * Reads studentNum, which is declared further down with checkChooseType, studentScore and
     * imgs. Java lets a method use a field declared later in the class.
     */
    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    private int checkChooseType;
    private int studentScore;
    private int studentNum;
    /**
     * getImgs and setImgs hand over the same list reference, so edits made through either side
     * show in both.
     */
    private List<String> imgs;

    public String getDormid() {
        return dormid;
    }

    public String getCid() {
        return cid;
    }

    public String getTid() {
        return tid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getValidApplyDate() {
        return validApplyDate;
    }

    public void setValidApplyDate(String validApplyDate) {
        this.validApplyDate = validApplyDate;
    }

    public double getTargetid() {
        return targetid;
    }

    public void setTargetid(double targetid) {
        this.targetid = targetid;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public int getCheckChooseType() {
        return checkChooseType;
    }

    public void setCheckChooseType(int checkChooseType) {
        this.checkChooseType = checkChooseType;
    }

    public int getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(int studentScore) {
        this.studentScore = studentScore;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public long getLdepartid() {
        return ldepartid;
    }

    public void setLdepartid(int ldepartid) {
        this.ldepartid = ldepartid;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public long getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public int getScoretype() {
        return scoretype;
    }

    public void setScoretype(int scoretype) {
        this.scoretype = scoretype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getClassScore() {
        return classScore;
    }

    public void setClassScore(double classScore) {
        this.classScore = classScore;
    }

    public String getCheckObject() {
        return checkObject;
    }

    public void setCheckObject(String checkObject) {
        this.checkObject = checkObject;
    }
}
