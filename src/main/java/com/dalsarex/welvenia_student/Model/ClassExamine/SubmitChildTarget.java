/*
 * Bundles image strings, a tid, a mark string, a list of student strings and an int checkvalue,
 * each stored and returned unchanged.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class SubmitChildTarget implements Serializable {
    private List<String> imgs;
    private String tid;
    private String mark;
    /**
     * Holds strings, not Student objects; the list reference is stored as given, so later edits to
     * it show here.
     */
    private List<String> students;
    /**
     * A primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int checkvalue;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<String> getStudents() {
        return students;
    }

    public void setStudents(List<String> students) {
        this.students = students;
    }

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

}
