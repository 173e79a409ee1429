/*
 * Holds one entry of a submission tree: text and image-list fields, an int checkvalue, and a list
 * of SubmitChildTargetClassChild entries one level below. It only stores what its setters are
 * given and computes, checks or combines nothing, so every reference field is null and checkvalue
 * is 0 until set.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class SubmitChildTargetClass implements Serializable {
    private String cid;
    private String mark;
    private List<String> imgs;
    private String feedremark;
    private List<String> fimgs;
    /**
     * Independent of each child's own checkvalue; no code here sums or compares them.
     */
    private int checkvalue;
    /**
     * The only nesting point: SubmitChildTargetClassChild has no such list, so the tree ends one
     * level below this.
     */
    private List<SubmitChildTargetClassChild> childrules;
    private List<String> students;
    private String course;
    private String teacher;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImgs; fimgs, students and childrules behave the same way.
     */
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

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

    public List<SubmitChildTargetClassChild> getChildrules() {
        return childrules;
    }

    public void setChildrules(List<SubmitChildTargetClassChild> childrules) {
        this.childrules = childrules;
    }

    public List<String> getStudents() {
        return students;
    }

    public void setStudents(List<String> students) {
        this.students = students;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

}
