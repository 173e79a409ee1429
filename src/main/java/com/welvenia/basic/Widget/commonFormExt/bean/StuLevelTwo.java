/*
 * Carries one student as four strings: user id, real name, student name and cid. It has no item
 * type, level or selection flag, so it is not a list row on its own. Each field is plain data,
 * read and written through its getter and setter.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * A student row under a class of the student picker.
 */
public class StuLevelTwo implements Serializable {
    private String userid;
    private String realname;
    private String studentName;
    private String cid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
