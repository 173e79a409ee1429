/*
 * Serializable holder for one seating plan's fields, with a getter and setter for each. The nested
 * seat list has the same rows-of-seats shape that SeatAdp.setSeatlsit takes, so it can be handed
 * over directly. Nothing is checked or converted: each setter stores its value as given, and each
 * getter returns that same value.
 */
package com.dalsarex.welvenia.SeatingPlan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 座次基本bean
 */


public class SeatBaseBeanItem implements Serializable{

    /**
     * Until set, String fields read null and int fields read 0.
     */
    private String uid;
    private String pic;
    private String tname;
    private String cname;
    private String ptype;
    /**
     * Outer list is rows and inner lists are the seats in each row. getList returns this same
     * reference rather than a copy, so changes made to the returned list show up here and in any
     * adapter it was passed to.
     */
    private List<List<SeatBaseItemData>> list;
    private String setid;
    private int isempty;
    private int direct;
    private String userid;
    private int autorank;
    private int autotype;
    private int rseat;
    private int auth;

    private int autovalue;

    public String getUid() {
        return uid;
    }

    public String getPic() {
        return pic;
    }

    public String getTname() {
        return tname;
    }

    public int getDirect() {
        return direct;
    }

    public String getCname() {
        return cname;
    }

    public String getPtype() {
        return ptype;
    }

    public List<List<SeatBaseItemData>> getList() {
        return list;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setList(List<List<SeatBaseItemData>> list) {
        this.list = list;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getSetid() {
        return setid;
    }

    public void setSetid(String setid) {
        this.setid = setid;
    }

    public int getIsempty() {
        return isempty;
    }

    public void setIsempty(int isempty) {
        this.isempty = isempty;
    }

    public int getAutorank() {
        return autorank;
    }

    public void setAutorank(int autorank) {
        this.autorank = autorank;
    }

    public int getAutotype() {
        return autotype;
    }

    public void setAutotype(int autotype) {
        this.autotype = autotype;
    }

    public int getRseat() {
        return rseat;
    }

    public void setRseat(int rseat) {
        this.rseat = rseat;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getAutovalue() {
        return autovalue;
    }

    public void setAutovalue(int autovalue) {
        this.autovalue = autovalue;
    }
}
