/*
 * Serializable holder pairing a list of CoursesBean with the week, chosed, dayStr and day strings.
 * Its getters and setters do no checks, so any field can be null until it is set.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;
import java.util.List;

public class CourseTableDataBean implements Serializable {
    /**
     * Stored and returned as the same list object, so changes the caller makes to it show up here.
     */
    private List<CoursesBean> courses;
    private String week;
    private String chosed;
    private String dayStr;
    private String day;

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getChosed() {
        return chosed;
    }

    public void setChosed(String chosed) {
        this.chosed = chosed;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
