/*
 * Serializable holder of three string fields, Aid, Rid and Rname, each with a getter and setter.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

/**
 * @描述 发布人员
 */
public class PublishAwardPunish implements Serializable {
    /**
     * The fields start with a capital letter while the setter parameters are lowercase, so the
     * setters can assign without this.
     */
    private String Aid;
    private String Rid;
    private String Rname;

    public String getAid() {
        return Aid;
    }

    public void setAid(String aid) {
        // The parameter aid differs in case from the field Aid, so this assignment updates the
        // field rather than the parameter.
        Aid = aid;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String rid) {
        Rid = rid;
    }

    public String getRname() {
        return Rname;
    }

    public void setRname(String rname) {
        Rname = rname;
    }
}
