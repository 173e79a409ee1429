/*
 * Collects the values for one submission: type, time and period, a start and end time, the luser,
 * lpid and ldepartId values, target and rule ids, two remark strings, two image lists, and the
 * affected students as MajorChildStudentData. Every field is a plain holder set and read through
 * accessors, with no validation and no defaults beyond null.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.util.List;

import java.io.Serializable;

public class MajorDataSubmit implements Serializable {
    /**
     * lRemark and remark are separate fields, as are lImgs and img; setting one of a pair leaves
     * the other null.
     */
    private String lRemark;

    public String getlRemark() {
        return lRemark;
    }

    public void setlRemark(String lRemark) {
        this.lRemark = lRemark;
    }

    private List<String> lImgs;

    public List<String> getlImgs() {
        return lImgs;
    }

    public void setlImgs(List<String> lImgs) {
        this.lImgs = lImgs;
    }


    private String type;
    /**
     * Times are plain strings; nothing here parses them or checks that startTime comes before
     * endTime, so any format rule lives in the code that fills the bean.
     */
    private String time;
    private String period;
    private String startTime;
    private String endTime;
    private String luser;
    private String lpid;
    private String ldepartId;
    private String targetId;
    private String ruleId;
    private String remark;
    private List<MajorChildStudentData> studentList;
    private List<String> img;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getLdepartId() {
        return ldepartId;
    }

    public void setLdepartId(String ldepartId) {
        this.ldepartId = ldepartId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    /**
     * Returns the stored list itself, so adding students through it changes this bean; it is null
     * until setStudentList is called.
     */
    public List<MajorChildStudentData> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<MajorChildStudentData> studentList) {
        this.studentList = studentList;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }


}
