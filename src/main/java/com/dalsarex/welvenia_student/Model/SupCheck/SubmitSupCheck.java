/*
 * Serializable bean of fifteen fields: eleven Strings, one List<SValue> and three List<String>. It
 * has no constructor logic, validation or derived values; each setter replaces exactly one field,
 * and every field is null until set.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

public class SubmitSupCheck implements Serializable {
    private String cid;
    private String uid;
    private String tid;
    private String aid;
    private String csid;
    /**
     * type and stype are free Strings; this class enforces no set of allowed values.
     */
    private String type;
    private String stype;
    private String remark;
    private String naturetype;
    /**
     * severity is a String, not a number, so ordering records by it needs parsing.
     */
    private String severity;
    /**
     * Each SValue carries a sid, sname and value. The list is held by reference, so changes the
     * caller makes after calling setData appear here.
     */
    private List<SValue> data;
    private List<String> imgs;
    /**
     * students is a List<String>, not a List<Student>; it holds whatever string entries the caller
     * supplies.
     */
    private List<String> students;
    /**
     * aremark and remark are separate fields; setting one leaves the other unchanged.
     */
    private String aremark;
    /**
     * simgs, like imgs, is null until set, so a caller that iterates it must check for null first.
     */
    private List<String> simgs;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNaturetype() {
        return naturetype;
    }

    public void setNaturetype(String naturetype) {
        this.naturetype = naturetype;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public List<SValue> getData() {
        return data;
    }

    public void setData(List<SValue> data) {
        this.data = data;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getStudents() {
        return students;
    }

    public void setStudents(List<String> students) {
        this.students = students;
    }

    public String getAremark() {
        return aremark;
    }

    public void setAremark(String aremark) {
        this.aremark = aremark;
    }

    public List<String> getSimgs() {
        return simgs;
    }

    public void setSimgs(List<String> simgs) {
        this.simgs = simgs;
    }

}
