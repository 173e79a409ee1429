/*
 * Holds the participant overview of a vote: several counts, the student and teacher lists, and
 * three further values, itype, rtype and timestr. Every field is private and is reached only
 * through its getter and setter. The counts default to 0, and the lists and the string stay null
 * until set. Field declarations sit among the accessors, so read the whole class before adding a
 * field.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

//投票人员管理

public class SubmitVoteUserBean implements Serializable {


    private int cnum;
    private int ucnum;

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
     * These three counts are declared after the getters that return them, which Java allows.
     */
    private int teanum;
    private int stunum;
    private int snum;

    /**
     * Both lists stay null until set, so callers must check for null before iterating them.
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
