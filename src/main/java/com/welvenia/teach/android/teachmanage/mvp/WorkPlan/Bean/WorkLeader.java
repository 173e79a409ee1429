/*
 * Describes one user entry with status, user id, real name, pid, pname, image, state and a select
 * flag, each with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class WorkLeader implements Serializable {
    /**
     * status is an int but state is a String, so the two are compared differently, and an unset
     * status reads 0 while an unset state reads null.
     */
    private int status;
    private String userid;
    private String realname;
    private String pid;
    private String pname;
    private String img;
    private String state;
    /**
     * select starts false and changes only through setSelect, letting a list of these record which
     * entries are picked.
     */
    private boolean select;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
