/*
 * Mutable serializable record of one punishment entry, with plain getters and setters. It holds a
 * list of UserTeacher entries, a list of image strings and a set of string fields. Nothing is
 * validated or derived, so every field keeps exactly what was last set, and unset fields stay
 * null.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class PunishmentData implements Serializable {
    /**
     * The getter hands back this same list object, so changes a caller makes to it show up in this
     * record.
     */
    private List<UserTeacher> userlist;
    private String aid;
    private String stype;
    private String time;
    private String rnames;
    private String reasons;
    private String remark;
    private String role;
    private String explanation;
    private String type;
    private String prize;
    private String no;
    /**
     * Image entries as strings. Like userlist, it is stored and returned by reference and stays
     * null until set.
     */
    private List<String> imgs;

    public List<UserTeacher> getUserlist() {
        return userlist;
    }

    /**
     * Accepts null or an empty list alike, with no check.
     */
    public void setUserlist(List<UserTeacher> userlist) {
        this.userlist = userlist;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRnames() {
        return rnames;
    }

    public void setRnames(String rnames) {
        this.rnames = rnames;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
