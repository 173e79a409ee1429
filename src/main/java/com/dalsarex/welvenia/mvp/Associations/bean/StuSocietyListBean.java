/*
 * Holds one society list entry: two identifying strings, seven int counters or flags, and two
 * lists, each behind a plain getter and setter. Nothing is computed or checked here, so keeping
 * the counts consistent with the list sizes falls to whoever fills the bean.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;
import java.util.List;

public class StuSocietyListBean implements Serializable {
    private String sid;
    private String sn;
    /**
     * These int fields default to 0 when never set, so a zero count and a missing value look the
     * same.
     */
    private int snum;
    private int exnum;
    private int bnum;
    private int gnum;
    private int reddot;
    private int type;
    private int teatype;
    /**
     * Spelled menbers in both the field and its accessors; any name-based mapping must use that
     * spelling, and the list stays null until set.
     */
    private List<MembersBean> menbers;
    private List<ApplysBean> applys;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }

    public int getExnum() {
        return exnum;
    }

    public void setExnum(int exnum) {
        this.exnum = exnum;
    }

    public int getBnum() {
        return bnum;
    }

    public void setBnum(int bnum) {
        this.bnum = bnum;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public int getReddot() {
        return reddot;
    }

    public void setReddot(int reddot) {
        this.reddot = reddot;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTeatype() {
        return teatype;
    }

    public void setTeatype(int teatype) {
        this.teatype = teatype;
    }

    public List<MembersBean> getMenbers() {
        return menbers;
    }

    public void setMenbers(List<MembersBean> menbers) {
        this.menbers = menbers;
    }

    public List<ApplysBean> getApplys() {
        return applys;
    }

    public void setApplys(List<ApplysBean> applys) {
        this.applys = applys;
    }

}
