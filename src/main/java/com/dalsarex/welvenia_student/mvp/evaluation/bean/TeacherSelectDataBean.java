/*
 * Serializable record of one candidate teacher, keyed by tid rather than userid, with name, image,
 * department name and post name as strings, plus a selected flag. The flag starts false and
 * changes only through setSelected. The bean holds no link to other candidates, so each instance
 * tracks only its own state.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * Teacher candidate of the course selector.
 */
public class TeacherSelectDataBean implements Serializable {
    private String tid;
    private String name;
    private String userimg;
    private String departname;
    private String postname;
    private boolean selected;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
