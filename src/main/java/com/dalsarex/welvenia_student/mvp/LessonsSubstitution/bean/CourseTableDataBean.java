/*
 * Serializable holder for one entry of the course table. It holds the week, day and dayStr texts,
 * a chosed value kept as a string, and its list of CoursesBean.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.io.Serializable;
import java.util.List;

public class CourseTableDataBean implements Serializable {
    private String week;
    private String chosed;
    private String dayStr;
    private List<CoursesBean> courses;
    private String day;

    /**
     * Returns the stored list itself, so changes made through it change this bean. It is null
     * until set.
     */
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
