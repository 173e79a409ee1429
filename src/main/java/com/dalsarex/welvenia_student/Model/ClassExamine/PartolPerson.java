/*
 * Holds one person's id strings, name, phone, post name and image, plus a boolean add and an int
 * state; every field has a plain getter and setter, so all of it is mutable.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class PartolPerson implements Serializable {
    private String userid;
    /**
     * A primitive boolean, reading false until setAdd(true) runs; IsComplaint has a flag of the
     * same name and type.
     */
    private boolean add;
    private String pid;
    private String username;
    private String phone;
    private String postname;
    private String userimg;
    /**
     * Kept as an int, unlike the String state in ParticularsData, and 0 when never set.
     */
    private int state;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
