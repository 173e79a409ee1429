/*
 * Serializable holder of nineteen string fields for one course slot, with a getter and setter for
 * each and no logic. Several unprefixed fields have a cha-prefixed counterpart with a similar
 * name, such as coursename and chacourse, col and chacol, or startAndEnd and chaStartAndEnd, so
 * one object carries both sets side by side. Even col, row, state and confirm are stored as text,
 * so any numeric or flag check must parse them first.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.io.Serializable;

public class CoursesInnerBean implements Serializable {

    private String chaclaname;
    /**
     * The field name starts with a capital letter while its accessors imply dateStr. A mapper that
     * names properties from fields will use DateStr, and one that goes by getters will use
     * dateStr.
     */
    private String DateStr;
    private String chaDateStr;
    private String chaname;
    private String classname;
    private String coursename;
    private String startAndEnd;
    private String state;
    /**
     * col and row are strings, not numbers, so any arithmetic on them needs parsing first, and a
     * null from an unset field must be handled.
     */
    private String col;
    private String row;

    private String chacourse;
    private String chayard;
    private String confirm;
    private String chaStartAndEnd;

    /**
     * chacol and charow are single strings here, whereas SubmitDataBean keeps charow and row as
     * lists.
     */
    private String chacol;
    private String charow;

    private String yardname;
    private String teachername;
    private String chareason;

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String dateStr) {
        // The parameter differs from the field only in letter case, so no this qualifier is
        // needed.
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
