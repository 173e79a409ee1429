/*
 * Mutable record of a student flag plus userid, phone, classid, postid and name, each with a
 * getter and setter. Its userid, phone, classid and postid match fields of the same names in
 * SubRepair, so values can be copied across one by one. Student reads false until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import java.io.Serializable;

public class RepairRole implements Serializable {
    private boolean student;
    private String userid;
    private String phone;
    private String classid;
    private String postid;
    private String name;

    public boolean isStudent() {
        return student;
    }

    public void setStudent(boolean student) {
        this.student = student;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
