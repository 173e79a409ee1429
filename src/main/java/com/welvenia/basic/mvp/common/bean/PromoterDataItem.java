package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;

/**
 * A person who may start (promote) a process: userid, realname, img, post pid/pname, content a
 * note; check whether chosen.
 */
public class PromoterDataItem implements Serializable {
    private String userid;
    private String realname;
    private String img;
    private String pid;
    private String pname;
    private String content;
    /**
     * False by default. PromoterDatas keeps a separate flag for a whole department, and nothing in
     * this bean keeps the two in step.
     */
    private boolean check;
    private String did; // the department the person is chosen from
    public boolean hasScore; // already has a score (the type-16 picker keeps it over a reload)

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * hasScore is also a public field with no getter. This setter and a direct write change the
     * same value.
     */
    public void setHasScore(boolean hasScore) {
        this.hasScore = hasScore;
    }
}
