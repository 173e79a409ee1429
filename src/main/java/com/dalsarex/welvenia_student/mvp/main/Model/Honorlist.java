/*
 * Mutable record with two text fields, sName and sContent, two ids, id and rid, and an int type,
 * each with a getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Honorlist implements Serializable {
    private String sName;
    private String sContent;
    private String id;
    private String rid;
    private int type;

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same sName as getSName. Under JavaBeans naming, getSName exposes the property
     * SName and getsName exposes sName, so both spellings reach one field.
     */
    public String getsName() {
        return sName;
    }

    public String getsContent() {
        return sContent;
    }
}
