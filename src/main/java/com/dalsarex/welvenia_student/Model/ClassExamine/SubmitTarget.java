/*
 * Top-level record of a submission: two int codes (type, checktype), a set of String identifiers
 * and time strings, and a tary list of SubmitChildTarget entries. It shares fourteen fields by
 * name with SubmitTargetClass, but neither class extends the other, so moving values between the
 * two means copying each field by hand. Nothing here validates, derives or links the fields.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

/**
 * Has cid, which SubmitTargetClass lacks, and has no rpid, tfusers or aids.
 */
public class SubmitTarget implements Serializable {
    private int type;
    private int checktype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;
    private String ctargetid;
    /**
     * time, starttime and endtime are plain Strings: no format is parsed, and nothing checks that
     * starttime comes before endtime.
     */
    private String time;
    private String period;
    private String luser;
    private String lpid;
    private String ldepartid;
    private String starttime;
    private String endtime;
    /**
     * Typed as SubmitChildTarget, whereas SubmitTargetClass.tary holds SubmitChildTargetTary, so a
     * list of one can't be assigned to the other.
     */
    private List<SubmitChildTarget> tary;

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; 0 is also the value before setType is called, so an unset type can't be
     * told apart from 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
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
        this.endtime = endtime;
    }

    public List<SubmitChildTarget> getTary() {
        return tary;
    }

    public void setTary(List<SubmitChildTarget> tary) {
        this.tary = tary;
    }

}
