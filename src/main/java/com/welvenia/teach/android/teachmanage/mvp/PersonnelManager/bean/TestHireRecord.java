/*
 * Holds one personnel record row: ids and names paired under pre and af prefixes, with level,
 * post, level-type, time, message, type and name fields. Every field is public and also has a
 * matching getter and setter, so direct access and the accessors read and write the same storage.
 * SelChangePostPop hands lists of these to its adapter and reports a choice by list position
 * rather than by any field. The isSelect flag keeps UI selection state on the record itself, so it
 * is serialized along with the data.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and objects serialized with the older shape can
 * then no longer be deserialized.
 */
public class TestHireRecord implements Serializable {
    /**
     * Fields are public, so callers can bypass the accessors. Any check added to a setter would
     * not cover direct field writes.
     */
    public String afdid;
    public String afdname;
    public String message;
    public String predid;
    public String predname;
    public String prelid;
    public String prelname;
    public String afpname;
    public String afpostid;
    public String aflid;
    public String aflname;
    public String prelevel;
    public String aflevel;
    public String prepostid;
    public String prename;
    public String time;
    /**
     * Primitive int, so a record whose type was never set reads as 0 rather than null.
     */
    public int applytype;//审核、出调动类型
    public String realname;//姓名

    /**
     * Defaults to false for every new record, so nothing starts out selected unless a caller sets
     * it.
     */
    public boolean isSelect;//是否选中


    public String preleveltype;//用于流程审批 预计选中的人员类型提示
    public String afleveltype;//用于流程审批 最终选中的人员类型提示


    public String getPrepostid() {
        return prepostid;
    }

    public void setPrepostid(String prepostid) {
        this.prepostid = prepostid;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public String getAfpostid() {
        return afpostid;
    }

    public void setAfpostid(String afpostid) {
        this.afpostid = afpostid;
    }

    public String getAfpname() {
        return afpname;
    }

    public void setAfpname(String afpname) {
        this.afpname = afpname;
    }

    /**
     * The getter follows the boolean is-prefix convention. Bean introspection therefore sees a
     * property named select, while the field itself is named isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPredid() {
        return predid;
    }

    public void setPredid(String predid) {
        this.predid = predid;
    }

    public String getPredname() {
        return predname;
    }

    public void setPredname(String predname) {
        this.predname = predname;
    }

    public String getAfdid() {
        return afdid;
    }

    public void setAfdid(String afdid) {
        this.afdid = afdid;
    }

    public String getAfdname() {
        return afdname;
    }

    public void setAfdname(String afdname) {
        this.afdname = afdname;
    }

    public String getPrelid() {
        return prelid;
    }

    public void setPrelid(String prelid) {
        this.prelid = prelid;
    }

    public String getPrelname() {
        return prelname;
    }

    public void setPrelname(String prelname) {
        this.prelname = prelname;
    }

    public String getAflid() {
        return aflid;
    }

    public void setAflid(String aflid) {
        this.aflid = aflid;
    }

    public String getAflname() {
        return aflname;
    }

    public void setAflname(String aflname) {
        this.aflname = aflname;
    }

    public String getPrelevel() {
        return prelevel;
    }

    public void setPrelevel(String prelevel) {
        this.prelevel = prelevel;
    }

    public String getAflevel() {
        return aflevel;
    }

    public void setAflevel(String aflevel) {
        this.aflevel = aflevel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getApplytype() {
        return applytype;
    }

    public void setApplytype(int applytype) {
        this.applytype = applytype;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPreleveltype() {
        return preleveltype;
    }

    public void setPreleveltype(String preleveltype) {
        this.preleveltype = preleveltype;
    }

    public String getAfleveltype() {
        return afleveltype;
    }

    public void setAfleveltype(String afleveltype) {
        this.afleveltype = afleveltype;
    }
}
