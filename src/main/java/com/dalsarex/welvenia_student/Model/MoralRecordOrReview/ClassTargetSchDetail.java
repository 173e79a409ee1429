/*
 * Serializable group pairing an sid and an sname with a list of ChildTargetClass items;
 * RecordSchClsDetail holds a list of these groups as its data.
 */
package com.dalsarex.welvenia_student.Model.MoralRecordOrReview;

import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import java.io.Serializable;
import java.util.List;

public class ClassTargetSchDetail implements Serializable {
    private String sname;
    /**
     * The getter returns this same list and the setter stores the caller's list, so edits made on
     * either side are shared.
     */
    private List<ChildTargetClass> data;
    private String sid;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<ChildTargetClass> getData() {
        return data;
    }

    public void setData(List<ChildTargetClass> data) {
        this.data = data;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
