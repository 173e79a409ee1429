/*
 * Serializable bean for one detail record whose data list holds ClassTargetDetail entries rather
 * than ChildTarget. Every field except tusers and data is a String, each with a plain getter and
 * setter. It shares most field names with RecordDetail but has no did, cname, ctype, mname, kid,
 * luserid or lpid. Code that fills either type by field name therefore leaves those keys out of
 * this one. Setters store the references they are given, and unset fields stay null.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassTargetDetail;
import com.welvenia.basic.popwindows.bean.Person;

/**
 * Serializing an instance also serializes the Person and ClassTargetDetail elements of its lists,
 * so both element types must be serializable.
 */
public class RecordSchDetail implements Serializable {
    private List<Person> tusers;
    private String luser;
    private String dname;
    /**
     * Same element type as RecordSchBase.data, so the two can share one list.
     */
    private List<ClassTargetDetail> data;
    private String avt;
    private String sname;
    private String content;
    /**
     * optime, time, starttime and endtime are plain strings with no parsing here; any date
     * handling belongs to the code that reads them.
     */
    private String optime;
    private String gname;
    private String period;
    private String time;
    private String starttime;
    private String endtime;
    private String tname;
    private String ptype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;

    public List<Person> getTusers() {
        return tusers;
    }

    public void setTusers(List<Person> tusers) {
        this.tusers = tusers;
    }

    public String getLuser() {
        return luser;
    }

    public void setLuser(String luser) {
        this.luser = luser;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    /**
     * Hands out the stored list itself, so edits through it change this record.
     */
    public List<ClassTargetDetail> getData() {
        return data;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check.
     */
    public void setData(List<ClassTargetDetail> data) {
        this.data = data;
    }

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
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

}
