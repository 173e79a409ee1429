/*
 * Holds one tool entry, which Gson reads from JSON and which is passed around as Serializable.
 * Several fields accept two JSON keys through SerializedName alternates, so payloads using either
 * naming fill the same field; for example both toolId and sid land in sid. The getters for sid and
 * type normalise the stored value by stripping ".0" and write the result back, so reading them
 * changes the object. isChildPage reads child, where 1 marks a child node.
 */
package com.welvenia.basic.Base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolMinorList implements Serializable {

    /**
     * When writing JSON, Gson uses the value name (sid); the alternates only matter when reading.
     */
    @SerializedName(alternate = {"toolId"}, value = "sid")
    private String sid;
    @SerializedName(alternate = {"name"}, value = "sname")
    private String sname;
    private String s;
    @SerializedName(alternate = {"opened"}, value = "type")
    private String type;
    @SerializedName(alternate = {"icon"}, value = "savtar")
    private String savtar;

    @SerializedName(alternate = {"message"}, value = "tooltip")
    private String tooltip;

    private String tid;
    private String hint;

    @SerializedName(alternate = {"isleaf"}, value = "child")
    private int child;//是否是子节点  1是

    private String moduleid;

    private String classId;
    private int online; //是否在线


    private String authtype;
    private int state;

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
     * Java picks this overload because the last argument is an int. Unlike the four-String
     * constructor, it sets sid and state and leaves type and classId null.
     */
    public ToolMinorList(String sname, String sid, String savtar, int state) {
        this.sname = sname;
        this.sid = sid;
        this.savtar = savtar;
        this.state = state;
    }


    public String getSid() {
        if (this.sid != null) {
            // replace removes every ".0", so an id read as "12.0" is returned and stored as "12";
            // null passes through unchanged.
            this.sid = this.sid.replace(".0", "");
        }
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getS() {
        return s;
    }

    public String getType() {
        // A null or empty type becomes "" and is stored, so this getter never returns null; "2.0"
        // becomes "2".
        if (!TextUtils.isEmpty(type)) {
            this.type = this.type.replace(".0", "");
        } else {
            this.type = "";
        }
        return type;
    }

    public String getSavtar() {
        return savtar;
    }

    @Override
    public String toString() {
        // Only the first five fields appear here; tooltip, child, classId and the rest are left
        // out.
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
        // Only the value 1 counts; 0 and any other number mean not a child page.
        if (this.child == 1) {
            return true;
        }
        return false;
    }

    public String getTooltip() {
        return tooltip;
    }

    public int getOnline() {
        return online;
    }
}
