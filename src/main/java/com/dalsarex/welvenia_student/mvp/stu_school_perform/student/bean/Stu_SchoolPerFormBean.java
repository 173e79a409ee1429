/*
 * Holds the school-performance summary for one user: role, user and campus ids, campus name,
 * image, score, day counts, child name and a list of Stu_SchoolPerFormDetailsBean entries, each
 * with a plain getter and setter. The score and all day counts are strings, so they must be parsed
 * before any arithmetic, and getDetails returns the stored list itself, which may be null.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;
import java.util.List;

public class Stu_SchoolPerFormBean implements Serializable {

    private String usertype;//角色
    private String tid;//用户id
    private String sid;//校区id
    private String sname;//校区名称
    private String userimg;
    private String tscore;//动态表的得分
    private String tdays;//动态表的天数
    private String hdays;//学校得分表的天数
    private String edays;//事假天数
    private String idays;//病假天数
    private String relationname;//孩子名称
    /**
     * Since the bean is Serializable, serializing it also serializes every details entry, so that
     * entry type must be serializable too.
     */
    private List<Stu_SchoolPerFormDetailsBean> details;

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getTscore() {
        return tscore;
    }

    public void setTscore(String tscore) {
        this.tscore = tscore;
    }

    public String getTdays() {
        return tdays;
    }

    public void setTdays(String tdays) {
        this.tdays = tdays;
    }

    public String getHdays() {
        return hdays;
    }

    public void setHdays(String hdays) {
        this.hdays = hdays;
    }

    public String getEdays() {
        return edays;
    }

    public void setEdays(String edays) {
        this.edays = edays;
    }

    public String getIdays() {
        return idays;
    }

    public void setIdays(String idays) {
        this.idays = idays;
    }

    public String getRelationname() {
        return relationname;
    }

    public void setRelationname(String relationname) {
        this.relationname = relationname;
    }

    public List<Stu_SchoolPerFormDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<Stu_SchoolPerFormDetailsBean> details) {
        this.details = details;
    }
}
