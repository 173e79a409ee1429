/*
 * Serializable detail entry with thirteen String fields and a list of Stu_NetPictureBean images;
 * Stu_SchoolPerFormDetailsBean holds a list of these. Each getter returns exactly what its setter
 * stored, with no parsing or checks.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;
import java.util.List;

public class Stu_SpDetailsInnerBean implements Serializable {
    private String rid;
    private String htype;
    private String astate;
    private String sid;
    private String tid;
    /**
     * usertype is a String here, while Stu_FamilyCommunincationBean keeps its usertype as an int,
     * so values from the two cannot be compared without conversion.
     */
    private String usertype;
    private String day;
    private String month;
    private String targetname;
    /**
     * The score is held as text. Doing arithmetic on it needs parsing, which throws on null or
     * non-numeric values.
     */
    private String score;
    private String scoretype;
    private String inqchild;
    private String inqteacher;
    /**
     * Null until setImgs is called. The list reference passed in is stored and returned as is, not
     * copied.
     */
    private List<Stu_NetPictureBean> imgs;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getHtype() {
        return htype;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public String getAstate() {
        return astate;
    }

    public void setAstate(String astate) {
        this.astate = astate;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoretype() {
        return scoretype;
    }

    public void setScoretype(String scoretype) {
        this.scoretype = scoretype;
    }

    public String getInqchild() {
        return inqchild;
    }

    public void setInqchild(String inqchild) {
        this.inqchild = inqchild;
    }

    public String getInqteacher() {
        return inqteacher;
    }

    public void setInqteacher(String inqteacher) {
        this.inqteacher = inqteacher;
    }

    public List<Stu_NetPictureBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<Stu_NetPictureBean> imgs) {
        this.imgs = imgs;
    }
}
