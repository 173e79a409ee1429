/*
 * Serializable bean for a person entry, with image, name, task and description strings, three
 * separate time strings and two int state codes, each behind a plain getter and setter.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import java.io.Serializable;

public class PartolUser implements Serializable {
    private String userimg;
    private String username;
    /**
     * optime, rtime and time are independent Strings; none is derived from another, and none is
     * parsed.
     */
    private String optime;
    private String rtime;
    private String taskname;
    private String time;
    private String descriot;
    /**
     * cstate and dstate are int codes with no value set defined here. Both read 0 before being
     * set, so 0 cannot mark an unset state.
     */
    private int cstate;
    private int dstate;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescriot() {
        return descriot;
    }

    public void setDescriot(String descriot) {
        this.descriot = descriot;
    }

    public int getCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    public int getDstate() {
        return dstate;
    }

    public void setDstate(int dstate) {
        this.dstate = dstate;
    }

}
