/*
 * Serializable bean of fifteen String fields. Fourteen are private, each with a plain getter and
 * setter pair and no checks. Every value is kept as text, so numeric-looking ones such as score or
 * number are neither parsed nor validated here.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class CourseItemData implements Serializable {
    private String tn;
    private String sn;
    private String score;
    private String cn;
    private String cid;
    private String realName;
    private String rname;
    private String headTeacherName;
    private String id;
    private String level;
    private String number;
    /**
     * show is the only field that is not private. It has no accessor, so it is read and written
     * directly on the object.
     */
    public String show;
    private String tid;
    private String sid;
    private String img;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * realName and rname are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getHeadTeacherName() {
        return headTeacherName;
    }

    public void setHeadTeacherName(String headTeacherName) {
        this.headTeacherName = headTeacherName;
    }

    public String getId() {
        return id;
    }

    /**
     * id, cid, tid and sid are four independent String fields, each with its own accessors.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
