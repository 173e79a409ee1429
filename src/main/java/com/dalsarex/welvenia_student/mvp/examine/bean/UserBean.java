/*
 * Serializable holder of three strings used as the people of a MisTakeLevelTwo fault; being
 * Serializable lets it travel along when that fault is serialized.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;

/**
 * A person taking part in a check record: id, name and avatar.
 */
public class UserBean implements Serializable {
    private String sid;
    private String sname;
    private String savtar;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSavtar() {
        return savtar;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }
}
