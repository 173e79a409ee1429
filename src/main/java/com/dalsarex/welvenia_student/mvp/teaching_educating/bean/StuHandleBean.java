/*
 * Plain Serializable holder of two strings, cnum and anum; they are kept as text, so callers parse
 * them before any arithmetic.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class StuHandleBean implements Serializable {
    private String cnum;
    private String anum;

    public String getCnum() {
        return cnum;
    }

    public void setCnum(String cnum) {
        this.cnum = cnum;
    }

    public String getAnum() {
        return anum;
    }

    public void setAnum(String anum) {
        this.anum = anum;
    }

}
