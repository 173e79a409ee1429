/*
 * Serializable record of one person with a check flag and a score flag; most fields are read-only,
 * while pid, userid and hasScore can also be set.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class PromoterDataItem implements Serializable {
    /**
     * Written by setCheck, but no getter for it is declared here.
     */
    private boolean check;

    public void setCheck(boolean check) {
        this.check = check;
    }

    private String realname;
    private String pname;
    private String pid;
    private String userid;
    /**
     * Public although getHasScore and setHasScore also exist, so it can be changed directly as
     * well.
     */
    public boolean hasScore;
    private String content;
    private String img;

    public String getRealname() {
        return realname;
    }

    public String getPname() {
        return pname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean getHasScore() {
        return hasScore;
    }

    public void setHasScore(boolean hasScore) {
        this.hasScore = hasScore;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
