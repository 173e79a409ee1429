/*
 * Plain Serializable holder of a schemeid and schemename pair, both strings with getters and
 * setters and no checks, so either may be null.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import java.io.Serializable;

public class HandleWayItemBean implements Serializable {
    private String schemeid;
    private String schemename;

    public String getSchemeid() {
        return schemeid;
    }

    public void setSchemeid(String schemeid) {
        this.schemeid = schemeid;
    }

    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

}
