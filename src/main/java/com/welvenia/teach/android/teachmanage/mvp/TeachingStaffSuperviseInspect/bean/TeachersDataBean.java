/*
 * Mutable, serializable record for one teacher entry: eighteen String fields, each with a plain
 * getter and setter and no validation. Some field names (checkvalue, cid, pid, roomid) also appear
 * in SubmitClsAryBean, but nothing here copies between the two.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;

public class TeachersDataBean implements Serializable {
    private String checkvalue;
    private String cid;
    private String cn;
    private String courid;
    private String courn;
    private String did;
    private String dn;
    /**
     * isRegistered is a String, not a boolean, so tests must compare text, and an omitted value is
     * null rather than false.
     */
    private String isRegistered;
    private String pid;
    private String pn;
    private String roomid;
    private String roomn;
    /**
     * showAreaType is also a String, so any type code in it must be compared as text, and it is
     * null when absent.
     */
    private String showAreaType;
    private String stationid;
    private String statn;
    private String tid;
    private String tname;
    private String userimg;

    public String getCheckvalue() {
        return checkvalue;
    }

    /**
     * Setters store null or empty strings unchanged; nothing trims or checks the value.
     */
    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCourid() {
        return courid;
    }

    public void setCourid(String courid) {
        this.courid = courid;
    }

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(String isRegistered) {
        this.isRegistered = isRegistered;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomn() {
        return roomn;
    }

    public void setRoomn(String roomn) {
        this.roomn = roomn;
    }

    public String getShowAreaType() {
        return showAreaType;
    }

    public void setShowAreaType(String showAreaType) {
        this.showAreaType = showAreaType;
    }

    public String getStationid() {
        return stationid;
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }

    public String getStatn() {
        return statn;
    }

    public void setStatn(String statn) {
        this.statn = statn;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    /**
     * userimg holds only a String; loading whatever it points to is left to the caller.
     */
    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
