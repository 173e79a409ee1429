/*
 * Serializable holder of a single public String classid, which is null until set directly or
 * through setClassid.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class SubmitBuildGradeBean implements Serializable {
    public String classid;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
}
