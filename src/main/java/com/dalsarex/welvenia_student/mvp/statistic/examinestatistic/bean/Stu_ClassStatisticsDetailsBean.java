/*
 * Serializable detail of one class's exam statistics, holding the class name, a dnum string and
 * three roles. Each role is stored twice: as a plain string (hteacher, teacher, cadre) and as
 * Stu_ClassStatisticsDetailsCommonBean data. Stu_ExamStatisticDetailsPresenter hands this object
 * to its view.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级考试数据详情类
 */

public class Stu_ClassStatisticsDetailsBean implements Serializable {

    private String name;
    private String dnum;
    private String hteacher;
    private String teacher;
    private String cadre;
    /**
     * A single object despite the plural name, whereas teachers and cadres are lists. It stays
     * null until set.
     */
    private Stu_ClassStatisticsDetailsCommonBean hteachers;
    /**
     * teachers and cadres share the same element type as hteachers, so one renderer can serve all
     * three roles.
     */
    private List<Stu_ClassStatisticsDetailsCommonBean> teachers;
    private List<Stu_ClassStatisticsDetailsCommonBean> cadres;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDnum() {
        return dnum;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public String getHteacher() {
        return hteacher;
    }

    public void setHteacher(String hteacher) {
        this.hteacher = hteacher;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCadre() {
        return cadre;
    }

    public void setCadre(String cadre) {
        this.cadre = cadre;
    }

    public Stu_ClassStatisticsDetailsCommonBean getHteachers() {
        return hteachers;
    }

    public void setHteachers(Stu_ClassStatisticsDetailsCommonBean hteachers) {
        this.hteachers = hteachers;
    }

    public List<Stu_ClassStatisticsDetailsCommonBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Stu_ClassStatisticsDetailsCommonBean> teachers) {
        this.teachers = teachers;
    }

    public List<Stu_ClassStatisticsDetailsCommonBean> getCadres() {
        return cadres;
    }

    public void setCadres(List<Stu_ClassStatisticsDetailsCommonBean> cadres) {
        this.cadres = cadres;
    }
}
