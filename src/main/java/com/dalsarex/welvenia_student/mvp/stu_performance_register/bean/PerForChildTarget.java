/*
 * Carries one target entry with its context and results: id and name pairs (cid, rid, sid, tid and
 * their names), counts and flags as ints, a RegisterDetail, remark text with images, a second
 * remark with its own images, two student lists and a delete flag. All members are plain fields
 * with accessors and no logic, so nothing here keeps the counts in step with the lists.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetTary;

public class PerForChildTarget implements Serializable {
    private String cid;
    private String cname;
    private String rid;
    private String rname;
    private String sname;
    private String sid;
    /**
     * personNum, realNameCount, qualified and rnum read 0 when never set, so 0 cannot tell a
     * missing count from a real zero.
     */
    private int personNum;
    private String tname;
    private int realNameCount;
    private String status;
    private int qualified;
    private String tid;
    /**
     * tabType and checktype are ints that also default to 0, which callers switching on them must
     * treat as a possible value.
     */
    private int tabType;
    private int checktype;
    /**
     * Null until setRegisterDetail is called; callers must check it before reading from it.
     */
    private RegisterDetail registerDetail;
    private String targetName;
    private int rnum;
    /**
     * remark goes with imgs and feedremark with fimgs; the pairs are stored independently, and
     * filling one leaves the other null.
     */
    private String remark;
    private List<String> imgs;
    private String feedremark;
    private List<String> fimgs;
    /**
     * data and students are two separate Student lists; setting one does not fill the other, so
     * readers must use whichever list the caller populated.
     */
    private List<Student> data;
    private List<Student> students;
    /**
     * A primitive boolean, false by default; its getter is isDelete, following the JavaBean naming
     * for booleans.
     */
    private boolean delete;
    /**
     * targetId and targetName are separate from tid and tname; nothing here keeps the two pairs
     * consistent.
     */
    private String targetId;
    private String s;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public int getRealNameCount() {
        return realNameCount;
    }

    public void setRealNameCount(int realNameCount) {
        this.realNameCount = realNameCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getQualified() {
        return qualified;
    }

    public void setQualified(int qualified) {
        this.qualified = qualified;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public RegisterDetail getRegisterDetail() {
        return registerDetail;
    }

    public void setRegisterDetail(RegisterDetail registerDetail) {
        this.registerDetail = registerDetail;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<Student> getStudents() {
        return students;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
