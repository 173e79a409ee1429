/*
 * Holds two strings, gradename and gradeid, each with a getter and a setter.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class Gradeclass implements Serializable {
    private String gradename;
    /**
     * Unlike gradename, this field is public, so callers can read or assign it directly as well as
     * through its accessors; both ways reach the same value.
     */
    public String gradeid;

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

}
