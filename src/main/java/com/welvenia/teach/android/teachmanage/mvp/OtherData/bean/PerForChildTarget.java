/*
 * Mutable serializable record of twenty-one fields, each with a plain getter and setter and no
 * validation. It holds twelve strings, four ints (personNum, realNameCount, tabType, checktype), a
 * delete flag, two Student lists (students and data) and two string lists (imgs and fimgs).
 * Setters store the given references, so later changes to a list passed in show up here.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.bean;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Student;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class PerForChildTarget implements Serializable {
    private String targetName;
    /**
     * Stored as given and never derived from students or data, so a caller that changes either
     * list must update this count itself.
     */
    private int personNum;
    /**
     * Kept independently of personNum; nothing here keeps the two in step.
     */
    private int realNameCount;
    private int tabType;
    /**
     * students and data are separate lists of the same Student type, and neither setter touches
     * the other.
     */
    private List<Student> students;
    private String remark;
    /**
     * imgs and fimgs hold plain strings; nothing here checks their format or drops duplicates.
     */
    private List<String> imgs;
    private String feedremark;
    private List<String> fimgs;
    private List<Student> data;
    /**
     * Defaults to 0 when never set, like the other int fields.
     */
    private int checktype;
    private String sid;
    private String sname;
    private String tid;
    private String tname;
    /**
     * Defaults to false and is read through isDelete, following the boolean getter convention.
     */
    private boolean delete;
    private String rname;
    private String rid;
    private String cname;
    private String cid;
    /**
     * Kept as a String, unlike the int codes checktype and tabType, so callers must compare it
     * with equals rather than ==.
     */
    private String status;

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public int getRealNameCount() {
        return realNameCount;
    }

    public void setRealNameCount(int realNameCount) {
        this.realNameCount = realNameCount;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public List<Student> getStudents() {
        return students;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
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

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
