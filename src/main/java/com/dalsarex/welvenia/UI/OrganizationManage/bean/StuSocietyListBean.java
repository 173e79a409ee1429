/*
 * Serializable holder for one society list entry. It has two strings (sid and sn), seven int
 * counters and flags (exnum, bnum, snum, gnum, reddot, type, teatype), and two lists: members as
 * MembersBean and applications as ApplysBean. Each field has a plain getter and setter with no
 * validation. Ints default to 0 and lists to null until they are set.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import java.io.Serializable;
import java.util.List;

public class StuSocietyListBean implements Serializable {

    private String sid;
    private String sn;
    private int exnum;
    private int bnum;
    private int snum;
    private int reddot;
    private int type;
    private int teatype;
    private int gnum;
    /**
     * Both lists are held by reference: setMenbers and setApplys store the caller's list, and the
     * getters return that same list. A change made through either side is therefore seen by the
     * other.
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
