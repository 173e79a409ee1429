/*
 * Holds one person's user id and display name as a serializable value. The two-argument
 * constructor is the only one, so every instance starts with both fields given, and the setters
 * may change them later.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Person sent with a new evaluation: user id and name.
 */
public class SubmitPersonBean implements Serializable {
    private String userid;
    private String name;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SubmitPersonBean(String userid, String name) {
        this.userid = userid;
        this.name = name;
    }
}
