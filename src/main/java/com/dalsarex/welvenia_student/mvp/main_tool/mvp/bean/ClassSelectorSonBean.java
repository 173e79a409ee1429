/*
 * Holds an sname and sid string pair for a class selector entry, with plain getters and setters
 * and no checks.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean;

import java.io.Serializable;

public class ClassSelectorSonBean implements Serializable {
    private String sname;
    private String sid;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
