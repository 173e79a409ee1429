/*
 * Carries one task's name, two time texts, rname, an int state and a user image address, each
 * private with its own getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class CourseTask implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declaring fields next to their accessors has no effect on behaviour. ctime is text, so
     * ordering tasks by it needs parsing.
     */
    private String ctime;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    private String ltime;

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    private String rname;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * Defaults to 0 until set; no allowed values are defined here.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private String userimg;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }


}
