/*
 * Serializable record of scheduling fields with no logic of its own; each getter returns its field
 * unchanged. Only type, startIndex, teacherName, endIndex, courseNames, id and yardName have
 * setters, so every other field keeps its Java default (null for strings, 0 for ints) unless
 * something outside these methods assigns it. Two pairs of names differ only in letter case,
 * teachername/teacherName and yardname/yardName, and they are separate fields.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ConflictInfo implements Serializable {

    private String tablename;
    private int courseid;
    private int status;
    private String coursename;
    /**
     * row and col default to 0 when never assigned, which cannot be told apart from an explicit 0.
     */
    private int row;
    private String chaDateStr;
    private String chaStartAndEnd;
    private int col;
    private String classname;
    private String teachername;
    private String timetableid;
    private int end;
    private String yardname;
    private int rid;
    private String chaclaname;
    private String classid;
    private int yardid;
    private String chayard;
    private String chaname;
    private int start;
    private int teacher;
    private String chareason;
    private String chacol;
    private String charow;
    private int conflict;
    /**
     * The only field whose name starts with a capital letter; its accessor is getDateStr.
     */
    private String DateStr;
    private String confirm;
    private String chacourse;
    private String state;
    private String startAndEnd;//上课时间段
    private int type;
    private int startIndex;//记录开始坐标
    /**
     * Separate from teachername above: setTeacherName writes only this field, and getTeachername
     * keeps returning the other one.
     */
    private String teacherName;
    /**
     * Nothing here ties endIndex to startIndex; the class accepts any pair of ints as given.
     */
    private int endIndex;
    private String courseNames;
    private String id;

    /**
     * String fields read here are null and int fields 0 until they are assigned.
     */
    public String getTablename() {
        return tablename;
    }

    public int getCourseid() {
        return courseid;
    }

    public int getStatus() {
        return status;
    }

    public String getCoursename() {
        return coursename;
    }

    public int getRow() {
        return row;
    }

    public String getChaDateStr() {
        return chaDateStr;
    }

    public String getChaStartAndEnd() {
        return chaStartAndEnd;
    }

    public int getCol() {
        return col;
    }

    public String getClassname() {
        return classname;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getTimetableid() {
        return timetableid;
    }

    public int getEnd() {
        return end;
    }

    public String getYardname() {
        return yardname;
    }

    public String getClassid() {
        return classid;
    }

    public int getRid() {
        return rid;
    }

    public String getChaclaname() {
        return chaclaname;
    }

    public String getChacourse() {
        return chacourse;
    }

    public String getState() {
        return state;
    }

    public String getDateStr() {
        return DateStr;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCharow() {
        return charow;
    }

    public int getConflict() {
        return conflict;
    }

    public String getChacol() {
        return chacol;
    }

    public String getChareason() {
        return chareason;
    }

    public int getTeacher() {
        return teacher;
    }

    public int getStart() {
        return start;
    }

    public String getChaname() {
        return chaname;
    }

    public String getChayard() {
        return chayard;
    }

    public int getYardid() {
        return yardid;
    }

    public String getStartAndEnd() {
        return startAndEnd;
    }

    public int getType() {
        return type;
    }

    /**
     * No range check, so any int is stored as passed.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getCourseNames() {
        return courseNames;
    }

    public void setCourseNames(String courseNames) {
        this.courseNames = courseNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Separate from yardname above: setYardName writes only this field, and getYardname still
     * returns the other one, which has no setter.
     */
    private String yardName;

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
