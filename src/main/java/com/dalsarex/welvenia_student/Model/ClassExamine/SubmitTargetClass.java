/*
 * Top-level record whose tary nests three levels: SubmitChildTargetTary entries, each with a
 * clsAry of SubmitChildTargetClass, each with a childrules list of SubmitChildTargetClassChild.
 * Besides the identifier and time strings it shares with SubmitTarget, it adds rpid, a tfusers
 * list of Tuser pairs and an aids list of strings, and has no cid. All values are stored as given;
 * none is computed or checked.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class SubmitTargetClass implements Serializable {
    private int type;
    private int checktype;
    private String gid;
    private String fid;
    private String rid;
    private String ctargetid;
    private String time;
    private String rpid;
    private String period;
    private String starttime;
    private String endtime;
    /**
     * Walking the tree takes three nested loops (tary, then clsAry, then childrules), and each may
     * meet a null list, since no list is created by default.
     */
    private List<SubmitChildTargetTary> tary;
    private String mid;
    private String luser;
    private String lpid;
    private String ldepartid;
    /**
     * Each Tuser carries only tuid and tpostid; duplicate entries are not filtered.
     */
    private List<Tuser> tfusers;
    /**
     * Stored by reference, not copied; an empty list and null are kept as different values.
     */
    private List<String> aids;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChecktype() {
        return checktype;
    }

    /**
     * Same as type: 0 until set, with no range enforced.
     */
    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCtargetid() {
        return ctargetid;
    }

    public void setCtargetid(String ctargetid) {
        this.ctargetid = ctargetid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRpid() {
        return rpid;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        // Like starttime, kept as raw text; an empty or malformed value is stored unchanged.
        this.endtime = endtime;
    }

    public List<SubmitChildTargetTary> getTary() {
        return tary;
    }

    public void setTary(List<SubmitChildTargetTary> tary) {
        this.tary = tary;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getLuser() {
        return luser;
    }

    public void setLuser(String luser) {
        this.luser = luser;
    }

    public String getLpid() {
        return lpid;
    }

    public void setLpid(String lpid) {
        this.lpid = lpid;
    }

    public String getLdepartid() {
        return ldepartid;
    }

    public void setLdepartid(String ldepartid) {
        this.ldepartid = ldepartid;
    }

    public List<Tuser> getTfusers() {
        return tfusers;
    }

    public void setTfusers(List<Tuser> tfusers) {
        this.tfusers = tfusers;
    }

    public List<String> getAids() {
        return aids;
    }

    public void setAids(List<String> aids) {
        this.aids = aids;
    }

}
