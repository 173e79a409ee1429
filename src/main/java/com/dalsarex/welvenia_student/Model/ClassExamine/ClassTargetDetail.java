/*
 * Models a tree: each node holds a name string and a data list whose entries are nodes of this
 * same type, so nesting can go to any depth; the list stays null until set.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class ClassTargetDetail implements Serializable {
    private String sname;
    private List<ClassTargetDetail> data;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<ClassTargetDetail> getData() {
        return data;
    }

    public void setData(List<ClassTargetDetail> data) {
        this.data = data;
    }

}
