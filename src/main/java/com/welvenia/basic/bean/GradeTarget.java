/*
 * Holds one picker or list choice as a flat set of public fields with matching getters and
 * setters, so code may read a field directly or through its accessor with the same result. Choices
 * nest through data, which holds more GradeTarget objects, so one instance can be the root of a
 * tree of any depth. Only the fields a given list fills are set; the rest keep Java defaults: null
 * for strings and lists, 0 for numbers, false for onlyRegister. Serializable lets whole trees be
 * written out with standard Java serialization, as long as each list put into data or relationid
 * is itself serializable.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One choice in the pickers and lists of classes, grades, terms, dormitories and periods:
 * sid/sname are the id and the shown name, s/e a start and end, data the choices below it; the
 * other fields are what the particular list carries.
 */
public class GradeTarget implements Serializable {
    /**
     * Id of the choice; it stays null for objects built with the three-string constructor, which
     * sets only sname, s and e.
     */
    public String sid;
    public String sname;
    /**
     * Start and end are plain strings; nothing here checks that s comes before e or that either
     * one is set.
     */
    public String s;
    public String e;
    /**
     * Zero by default, so a choice whose position was never set cannot be told apart from one at
     * position 0.
     */
    public int position;
    /**
     * Null until set, not an empty list, so code walking the tree must check for null before
     * iterating the children.
     */
    public List<GradeTarget> data;
    public String rid;
    public String pid;
    public String pname;
    public String tid;
    public String tname;
    /**
     * Held as a double, so a whole count such as 3 reads back as "3.0" when turned into text with
     * String.valueOf.
     */
    public double num;
    public String realname;
    public int ownertype;
    public String studentid;
    public int permission;
    public String mngName;
    public int type;
    public String time;
    public String startTime;
    public String endTime;
    public String termid;
    public String termname;
    /**
     * A primitive, so a value that was never set and an explicit false look the same.
     */
    public boolean onlyRegister;
    public String registrantPid;
    public String registrantPname;
    public String registrantName;
    public String classId;
    public String className;
    public String courseid;
    public String courseName;
    public String period;
    public String periodName;
    public String code;
    public String dormitoryId;
    public String dormitoryStudentId;
    /**
     * Several ids as a list of strings, unlike the single-string id fields above; null until set.
     */
    public List<String> relationid;
    /** Envelope status where a whole response is read as one GradeTarget (200 = success). */
    public int status;

    /**
     * Leaves every field at its Java default, so callers fill what their list needs through the
     * public fields or the setters.
     */
    public GradeTarget() {
    }

    /**
     * The only accessor for status; there is no setter, so code outside this class must write the
     * public field directly.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Builds the common id-and-name choice; every other field keeps its default.
     */
    public GradeTarget(String sid, String sname) {
        this.sid = sid;
        this.sname = sname;
    }

    /** A period: its name with its start and end. */
    public GradeTarget(String sname, String s, String e) {
        // Takes the name first, unlike the (sid, sname) constructor, so new GradeTarget("Morning",
        // "08:00", "12:00") gives sname Morning, s 08:00 and e 12:00, with sid left null.
        this.sname = sname;
        this.s = s;
        this.e = e;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this choice's children.
     */
    public List<GradeTarget> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setData(List<GradeTarget> data) {
        this.data = data;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(int ownertype) {
        this.ownertype = ownertype;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getMngName() {
        return mngName;
    }

    public void setMngName(String mngName) {
        this.mngName = mngName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }

    public boolean isOnlyRegister() {
        return onlyRegister;
    }

    public void setOnlyRegister(boolean onlyRegister) {
        this.onlyRegister = onlyRegister;
    }

    public String getRegistrantPid() {
        return registrantPid;
    }

    public void setRegistrantPid(String registrantPid) {
        this.registrantPid = registrantPid;
    }

    public String getRegistrantPname() {
        return registrantPname;
    }

    public void setRegistrantPname(String registrantPname) {
        this.registrantPname = registrantPname;
    }

    public String getRegistrantName() {
        return registrantName;
    }

    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDormitoryId() {
        return dormitoryId;
    }

    public void setDormitoryId(String dormitoryId) {
        this.dormitoryId = dormitoryId;
    }

    public String getDormitoryStudentId() {
        return dormitoryStudentId;
    }

    public void setDormitoryStudentId(String dormitoryStudentId) {
        this.dormitoryStudentId = dormitoryStudentId;
    }

    public List<String> getRelationid() {
        return relationid;
    }

    public void setRelationid(List<String> relationid) {
        this.relationid = relationid;
    }
}
