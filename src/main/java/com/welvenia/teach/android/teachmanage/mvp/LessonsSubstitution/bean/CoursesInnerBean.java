/*
 * Holds one lesson slot entirely as strings. Most fields come in pairs, a plain one and a
 * cha-prefixed one, for date, class, yard, course, column, row and startAndEnd. Alongside these
 * sit two name fields, a reason, a confirm value and a state. Every field has a plain getter and
 * setter, so nothing is parsed or checked here.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.io.Serializable;

public class CoursesInnerBean implements Serializable{

    /**
     * DateStr starts with a capital letter, unlike the other fields, yet its accessors are
     * getDateStr and setDateStr. Java serialization goes by the field name itself, so renaming it
     * changes the serialized form.
     */
    private String DateStr;
    private String chaDateStr;
    private String teachername;
    private String chaname;
    private String chaclaname;
    private String classname;
    private String chayard;
    private String yardname;
    private String coursename;
    private String chacourse;
    /**
     * chareason has no plain counterpart, unlike most cha-prefixed fields.
     */
    private String chareason;
    private String chacol;
    /**
     * charow and chacol, like row and col, are Strings, so any numeric use needs parsing first.
     */
    private String charow;
    private String col;
    private String row;
    private String startAndEnd;
    private String chaStartAndEnd;
    /**
     * confirm and state are independent strings; nothing here keeps them consistent with each
     * other.
     */
    private String confirm;
    private String state;

    public String getDateStr() {
        return DateStr;
    }

    /**
     * The parameter shares the capitalised field name, so the explicit this is what makes the
     * assignment reach the field.
     */
    public void setDateStr(String DateStr) {
        this.DateStr = DateStr;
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
