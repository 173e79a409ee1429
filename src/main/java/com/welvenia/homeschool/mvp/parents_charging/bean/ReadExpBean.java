/*
 * Read-only uname, desc and userimg strings behind getters; with no setters or constructor here,
 * unset fields read as null.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ReadExpBean implements Serializable {
    private String uname;
    private String desc;
    private String userimg;

    public String getUname() {
        return uname;
    }

    public String getDesc() {
        return desc;
    }

    public String getUserimg() {
        return userimg;
    }
}
