/*
 * Holds one tool entry inside a group, read from JSON by Gson. Several fields accept either of two
 * keys: sname comes from "sname" or "name", and sid from "sid" or "toolId". getSid and getType
 * clean their values as they read them and store the cleaned form back. As a result, toString and
 * later reads depend on whether those getters have already run.
 */
package com.welvenia.teach.android.course.Model.MainTool;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolMinorList implements Serializable {
    private String s;
    @SerializedName(alternate = {"name"}, value = "sname")
    private String sname;

    @SerializedName(alternate = {"icon"}, value = "savtar")
    private String savtar;
    private String classId;
    private int online;
    private int state;

    @SerializedName(alternate = {"toolId"}, value = "sid")
    private String sid;

    @SerializedName(alternate = {"opened"}, value = "type")
    private String type;

    @SerializedName(alternate = {"message"}, value = "tooltip")
    private String tooltip;

    private String hint;
    private String moduleid;

    /**
     * Filled from either "child" or "isleaf". isChildPage treats only the value 1 as true.
     */
    @SerializedName(alternate = {"isleaf"}, value = "child")
    private int child;
    private String tid;
    private String authtype;

    public String getTooltip() {
        return tooltip;
    }

    public int getOnline() {
        return online;
    }

    public ToolMinorList() {
    }

    public ToolMinorList(String sname, String type, String savtar) {
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
    }

    public ToolMinorList(String sname, String type, String savtar, String classId) {
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
        this.classId = classId;
    }

    public ToolMinorList(String sname, String type, String savtar, String classId, int online) {
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
        this.classId = classId;
        this.online = online;
    }

    /**
     * This constructor is chosen over the four-argument classId constructor when the last argument
     * is an int. It sets sid and state and leaves type null, which getType later turns into an
     * empty string.
     */
    public ToolMinorList(String sname, String sid, String savtar, int state) {
        this.sname = sname;
        this.sid = sid;
        this.savtar = savtar;
        this.state = state;
    }

    public String getSid() {
        // Removes every ".0", so "12.0" becomes "12", and keeps the result in the field for later
        // reads.
        sid = sid.replace(".0", "");
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getS() {
        return s;
    }

    public String getType() {

        // Null or empty becomes "" and is stored, so after the first call this never returns null.
        // Otherwise a value such as "3.0" becomes "3".
        if (!TextUtils.isEmpty(type)) {
            type = type.replace(".0", "");
        } else {
            type = "";
        }
        return type;
    }

    public String getSavtar() {
        return savtar;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so sid and type show their raw values until getSid or getType
        // has rewritten them.
        return "ToolMinorList{" +
                "sid='" + sid + '\'' +
                ", sname='" + sname + '\'' +
                ", s='" + s + '\'' +
                ", type='" + type + '\'' +
                ", savtar='" + savtar + '\'' +
                '}';
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAuthtype() {
        return authtype;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public boolean isChildPage() {
        // Any other value means this is not a child page, including the default 0 when the JSON
        // has neither key.
        return child == 1;
    }

}
