/*
 * Serializable single check record inside an assessment report. It holds the checked content, the
 * score, the day, the year-month and date and time strings, the target and rule names, a type name
 * and an Integer state. No values are parsed or validated: score "0.00" and checkDay "12" stay
 * strings. Every field has a plain getter and setter.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class AssessmentRecordChildMold implements Serializable
{

    /**
     * checkContent : 电动扶梯上不打闹(不可跑）；
     * score : 0.00
     * checkDay : 12
     * id : 8D2543CD-175B-459C-AB6E-4FEC65711083
     * tarname : 行为规范加减分
     * checkTypeName : 扣分
     * tarrulename : 11
     */

    private String checkContent;
    /**
     * score is text, so a value like "0.00" or a worded deduction is stored as given and any
     * arithmetic must parse it first.
     */
    private String score;
    /**
     * checkDay is the day number as a string, for example "12", and no range check is applied.
     */
    private String checkDay;
    private String id;
    private String tarname;
    private String checkTypeName;
    private String tarrulename;

    /*
    checkYearMonth	string	考核年月(2018-11)
     */

    private String checkDate;
    /**
     * checkYearMonth holds the year and month as one string of the form described above, separate
     * from checkDate and time.
     */
    private String checkYearMonth;

    /**
     * time is a third date-like string with no relation to checkDate or checkYearMonth enforced
     * here.
     */
    private String time;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * These setters for score, tarname, tarrulename and id have their matching getters at the end
     * of the class.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public void setTarname(String tarname) {
        this.tarname = tarname;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public void setId(String id) {
        this.id = id;
    }




    public String getCheckYearMonth() {
        return checkYearMonth;
    }

    public void setCheckYearMonth(String checkYearMonth) {
        this.checkYearMonth = checkYearMonth;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckDay() {
        return checkDay;
    }

    public void setCheckDay(String checkDay) {
        this.checkDay = checkDay;
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    public void setCheckTypeName(String checkTypeName) {
        this.checkTypeName = checkTypeName;
    }

    /**
     * state is an Integer, not an int, so it can be null when no value was set, and callers must
     * not unbox it blindly.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Declared below its accessors, which is legal since field order does not matter for access.
     */
    private Integer state;


    public String getScore() {
        return score;
    }

    public String getTarname() {
        return tarname;
    }

    public String getTarrulename() {
        return tarrulename;
    }

    public String getId() {
        return id;
    }
}
