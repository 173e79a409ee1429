/*
 * Describes one selectable supervisor with the same fields as MandatoryDataItem, but as a separate
 * type. Its check flag has two readers, getCheck and isCheck, and hasScore is public as well as
 * behind accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean;

import java.io.Serializable;

public class SupervisorDataItem implements Serializable {
    /**
     * False by default, so a new item starts unselected.
     */
    private boolean check;
    private String userid;
    private String realname;
    private String pname;
    private String img;
    /**
     * Being public, it can be written directly, skipping setHasScore.
     */
    public boolean hasScore;
    private String content;
    private String pid;

    /**
     * Returns the same field as isCheck further down; either can be used.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
    public boolean isHasScore() {
        return hasScore;
    }

    public void setHasScore(boolean hasScore) {
        this.hasScore = hasScore;
    }

    public boolean isCheck() {
        return check;
    }
}
