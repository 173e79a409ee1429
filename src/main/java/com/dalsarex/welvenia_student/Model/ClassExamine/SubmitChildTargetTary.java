/*
 * Pairs one tid string with a list of SubmitChildTargetClass entries, forming the middle level
 * between SubmitTargetClass.tary and each entry's childrules list.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.util.List;
import java.io.Serializable;

public class SubmitChildTargetTary implements Serializable {
    private String tid;
    private List<SubmitChildTargetClass> clsAry;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<SubmitChildTargetClass> getClsAry() {
        return clsAry;
    }

    public void setClsAry(List<SubmitChildTargetClass> clsAry) {
        this.clsAry = clsAry;
    }

}
