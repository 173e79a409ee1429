/*
 * Serializable record for one course entry, where state picks among the kinds listed in its
 * comment. The unprefixed fields describe the course, and the cha-prefixed fields carry the
 * adjustment values their comments name. Every field, codes included, is a String with a plain
 * getter and setter, so nothing is parsed or validated and any field can be null until set.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class CoursesInnerBean implements Serializable {
    /**
     * The field keeps its capital D, so setDateStr can assign it without this., because its
     * parameter name is lowercase.
     */
    private String DateStr;
    private String chaDateStr;//2  :调课前的数据（日期 阶段）
    private String chaname;  //2  :调课前的数据（老师）
    private String chaclaname; //2 :调课前的数据（教室）
    private String classname;
    private String chayard; //2  :调课前的数据（班级）
    private String yardname;
    private String coursename;

    private String chacourse;
    private String chareason;//2 调课原因
    private String chacol;//2 :调课前的数据
    private String charow;//2 :调课前的数据

    /**
     * col and row, like chacol and charow, are strings, so they must be converted before any
     * arithmetic or numeric comparison.
     */
    private String col;
    private String row;
    private String startAndEnd;   //3：上课时间
    /**
     * Per the comments, this is the one cha field holding a value from after the adjustment, while
     * the others hold values from before it.
     */
    private String chaStartAndEnd; //3:调课以后的时间
    /**
     * Codes are strings, so compare them with string equality, as in "2".equals(getConfirm()), not
     * against the int 2. A null means no code was set.
     */
    private String confirm;//2-1待确认 2确认 3拒绝
    private String state;//0-普通课程信息 1-调课申请 2-调课成功过 3-调课被拒绝
    private String teachername;

    public String getDateStr() {
        return DateStr;
    }

    /**
     * Assigns the capitalised field directly; the parameter differs from it only in case.
     */
    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public String getChaDateStr() {
        return chaDateStr;
    }

    public void setChaDateStr(String chaDateStr) {
        this.chaDateStr = chaDateStr;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getChaname() {
        return chaname;
    }

    public void setChaname(String chaname) {
        this.chaname = chaname;
    }

    public String getChaclaname() {
        return chaclaname;
    }

    public void setChaclaname(String chaclaname) {
        this.chaclaname = chaclaname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getChayard() {
        return chayard;
    }

    public void setChayard(String chayard) {
        this.chayard = chayard;
    }

    public String getYardname() {
        return yardname;
    }

    public void setYardname(String yardname) {
        this.yardname = yardname;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getChacourse() {
        return chacourse;
    }

    public void setChacourse(String chacourse) {
        this.chacourse = chacourse;
    }

    public String getChareason() {
        return chareason;
    }

    public void setChareason(String chareason) {
        this.chareason = chareason;
    }

    public String getChacol() {
        return chacol;
    }

    public void setChacol(String chacol) {
        this.chacol = chacol;
    }

    public String getCharow() {
        return charow;
    }

    public void setCharow(String charow) {
        this.charow = charow;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getStartAndEnd() {
        return startAndEnd;
    }

    public void setStartAndEnd(String startAndEnd) {
        this.startAndEnd = startAndEnd;
    }

    public String getChaStartAndEnd() {
        return chaStartAndEnd;
    }

    public void setChaStartAndEnd(String chaStartAndEnd) {
        this.chaStartAndEnd = chaStartAndEnd;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
