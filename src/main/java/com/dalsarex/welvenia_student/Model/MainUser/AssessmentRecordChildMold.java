/*
 * Holds one scored assessment record: the check content and type name, date parts, time, score,
 * target and rule names, an id and a review state. Every field has a plain getter and setter with
 * no checks. state is a boxed Integer, so unlike an int it can be null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssessmentRecordChildMold implements Serializable {

    private String checkContent;
    /**
     * checkYearMonth, checkDay, checkDate and time are kept as separate Strings. Nothing here
     * derives one from another, so each must be set on its own.
     */
    private String checkYearMonth;
    private String checkDay;
    private String checkTypeName;
    private Integer state;//评分状态:1待复核 2已复核 3已申请复核 4已失效
    /**
     * The score is a String, so it must be parsed before any arithmetic.
     */
    private String score;
    private String time;
    private String tarname;
    private String tarrulename;
    private String id;
    private String checkDate;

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
     * Returns the boxed Integer, which is null when state was never set. Unboxing that null into
     * an int throws NullPointerException.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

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
