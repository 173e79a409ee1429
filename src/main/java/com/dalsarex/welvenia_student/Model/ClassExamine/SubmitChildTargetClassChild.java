/*
 * A leaf entry under SubmitChildTargetClass.childrules, with the same mark, checkvalue,
 * feedremark, imgs, fimgs and students fields as its parent plus a tid of its own, but no cid,
 * course, teacher or further child list.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class SubmitChildTargetClassChild implements Serializable {
    private List<String> imgs;
    private List<String> fimgs;
    /**
     * The only field this class has that SubmitChildTargetClass lacks; nothing checks that it is
     * set or unique among siblings.
     */
    private String tid;
    private List<String> students;
    private String mark;
    private int checkvalue;
    private String feedremark;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<String> getStudents() {
        return students;
    }

    /**
     * Keeps the passed list by reference; a null argument leaves students null, and getStudents
     * then returns null.
     */
    public void setStudents(List<String> students) {
        this.students = students;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

}
