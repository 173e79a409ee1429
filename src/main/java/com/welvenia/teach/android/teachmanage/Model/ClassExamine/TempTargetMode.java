/*
 * Serializable single-string holder. TargetMode keeps one as its dataInfo, and the value stays
 * null until set.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class TempTargetMode implements Serializable {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
