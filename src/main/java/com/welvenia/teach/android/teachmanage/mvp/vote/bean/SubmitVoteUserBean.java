/*
 * Collects who a vote reaches: the counts cnum, ucnum, teanum, stunum and snum, the student list
 * stus, the teacher list teas, and itype, rtype and timestr. The counts and lists are independent
 * fields. Nothing keeps stunum equal to stus.size() or teanum equal to teas.size(), so whoever
 * fills the bean must set both.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitVoteUserBean implements Serializable {

    private int cnum;
    private int ucnum;
    private int teanum;
    private int stunum;
    private int snum;

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public int getUcnum() {
        return ucnum;
    }

    public void setUcnum(int ucnum) {
        this.ucnum = ucnum;
    }

    public int getTeanum() {
        return teanum;
    }

    public void setTeanum(int teanum) {
        this.teanum = teanum;
    }

    public int getStunum() {
        return stunum;
    }

    public void setStunum(int stunum) {
        this.stunum = stunum;
    }

    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }


    /**
     * Null until set, since no empty list is created here; readers should check before iterating.
     */
    private List<VoteStudentBean> stus;

    private List<VoteTeacherBean> teas;


    public List<VoteStudentBean> getStus() {
        return stus;
    }

    public void setStus(List<VoteStudentBean> stus) {
        this.stus = stus;
    }

    public List<VoteTeacherBean> getTeas() {
        return teas;
    }

    public void setTeas(List<VoteTeacherBean> teas) {
        this.teas = teas;
    }

    private int itype;
    private int rtype;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String timestr;

    public int getItype() {
        return itype;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
