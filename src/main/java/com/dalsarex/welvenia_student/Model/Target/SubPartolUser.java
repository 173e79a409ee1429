/*
 * Serializable bean of two Strings, uid and pid, each null until set and stored exactly as passed.
 */
package com.dalsarex.welvenia_student.Model.Target;

import java.io.Serializable;

public class SubPartolUser implements Serializable {
    private String uid;
    private String pid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
