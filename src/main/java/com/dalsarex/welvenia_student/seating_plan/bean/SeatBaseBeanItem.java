/*
 * Seating payload for one class as parsed from the JSON response: a nested list of seats plus
 * header values. It implements Serializable, as does SeatBaseItemData, the element type of its
 * list.
 */
package com.dalsarex.welvenia_student.seating_plan.bean;

import java.io.Serializable;
import java.util.List;

public class SeatBaseBeanItem implements Serializable {
    /**
     * Compared by SeatingPlanAty against each seat's sid; the matching seat's title and label are
     * drawn in #00ccff.
     */
    private String uid;
    /**
     * Image path handed under the key "pic" to BigImageActivity by the header's right action.
     */
    private String pic;
    /**
     * Shown as the header title.
     */
    private String tname;
    private int direct;
    private String cname;
    private String ptype;
    /**
     * Outer list of seat groups. SeatingPlanAty lays each inner list out as a vertical strip,
     * while SeatAdp shows each as a horizontal row. It must be present whenever data is, because
     * the activity iterates it without a null check.
     */
    private List<List<SeatBaseItemData>> list;


    private String userid;
    private String setid;
    private int isempty;
    private int autorank;
    private int autotype;
    private int auth;
    private int autovalue;
    private int rseat;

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
