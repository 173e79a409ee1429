package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean;

import java.io.Serializable;

public class MandatoryDataItem implements Serializable {
    private String pname;
    private String content;
    private String img;
    private String realname;
    private String userid;
    private String hasScore;
    private String pid;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
