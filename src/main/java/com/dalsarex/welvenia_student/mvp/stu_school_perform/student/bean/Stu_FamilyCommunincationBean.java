/*
 * Serializable holder of one record: nine String fields, an int usertype and a list of
 * Stu_FamilyCommunincationChildBean entries. Each getter returns exactly what its setter stored,
 * with no checks and no defaults beyond Java's.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.util.List;

import java.io.Serializable;

public class Stu_FamilyCommunincationBean implements Serializable {
    private String redpoint;
    private String aid;
    private String rid;
    /**
     * Unlike the other fields, this one is a primitive, so an unset value reads as 0, not null.
     */
    private int usertype;
    private String title;
    private String astate;
    private String nid;
    private String time;
    private String pimg;
    private String state;
    /**
     * Null until setChilds is called. The setter keeps the given list itself, so later changes to
     * that list show through getChilds.
     */
    private List<Stu_FamilyCommunincationChildBean> childs;

    public String getRedpoint() {
        return redpoint;
    }

    public void setRedpoint(String redpoint) {
        this.redpoint = redpoint;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAstate() {
        return astate;
    }

    public void setAstate(String astate) {
        this.astate = astate;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPimg() {
        return pimg;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<Stu_FamilyCommunincationChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<Stu_FamilyCommunincationChildBean> childs) {
        this.childs = childs;
    }

}
