/*
 * Plain Serializable holder of three strings, rid, name and tname, with getters and setters that
 * store any value unchecked, so each may be null.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class ClassQueryBean implements Serializable {
    private String rid;
    private String name;
    private String tname;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

}
