/*
 * Serializable honor record with plain getters and setters. It nests a list of TeaSondata entries
 * and a list of TeahonorUsers, and adds image strings plus scalar fields. No method validates or
 * derives anything, so each getter returns exactly what was last set: null for unset objects and 0
 * for unset ints.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class TeaclassHonorData implements Serializable {
    /**
     * A list of TeaSondata, separate from the winorg string below. Each can be set on its own, and
     * nothing keeps them in step.
     */
    private List<TeaSondata> ownerorg;
    /**
     * Stored and returned by reference, so edits to the returned list change this record.
     */
    private List<TeahonorUsers> users;
    private String time;
    /**
     * An int, so an unset value reads as 0.
     */
    private int rcategory;
    private String rname;
    private String aid;
    private String bid;
    private String winorg;
    private String company;
    private String reason;
    /**
     * Image strings, returned as the same list object that was set.
     */
    private List<String> imgs;
    private String prize;
    private String no;
    private String explanation;
    /**
     * Separate from the ownertype inside each TeaSondata entry; setting one does not touch the
     * other.
     */
    private int ownertype;

    public List<TeaSondata> getOwnerorg() {
        return ownerorg;
    }

    public void setOwnerorg(List<TeaSondata> ownerorg) {
        this.ownerorg = ownerorg;
    }

    public List<TeahonorUsers> getUsers() {
        return users;
    }

    public void setUsers(List<TeahonorUsers> users) {
        this.users = users;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRcategory() {
        return rcategory;
    }

    public void setRcategory(int rcategory) {
        this.rcategory = rcategory;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getWinorg() {
        return winorg;
    }

    public void setWinorg(String winorg) {
        this.winorg = winorg;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public int getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(int ownertype) {
        this.ownertype = ownertype;
    }
}
