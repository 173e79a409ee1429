/*
 * Holds one tool entry that Gson can fill from either of two JSON shapes: each @SerializedName
 * pairs a primary key with an alternate, so "sname" or "name" both land in sname and "sid" or
 * "toolId" in sid. getSid and getType strip ".0" from the stored text and write the result back
 * into the field, so those getters change state. The constructors cover the shapes built in code,
 * and isChildPage and isCommonFunction turn int flags into booleans.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolMinorList implements Serializable {

    @SerializedName(value = "sname", alternate = "name")
    private String sname;
    /**
     * type is a String even when filled from the alternate key "opened", so a JSON number is kept
     * as its text, for example "1.0", and getType removes the ".0".
     */
    @SerializedName(value = "type", alternate = "opened")
    private String type;
    @SerializedName(value = "savtar", alternate = "icon")
    private String savtar;
    private String tid; //组件id
    private String authtype; //权限
    @SerializedName(value = "tooltip", alternate = "message")
    private String tooltip;
    private String moduleid;
    /**
     * child is an int filled from "child" or "isleaf"; isChildPage treats only the value 1 as
     * true.
     */
    @SerializedName(value = "child", alternate = "isleaf")
    private int child;
    private String sourceid;
    /**
     * No constructor or setter here sets sourcetype, so it stays 0 unless deserialization fills
     * it; isCommonFunction reads it.
     */
    private int sourcetype;

    @SerializedName(value = "sid", alternate = "toolId")
    private String sid;
    private String s;
    private String hint;
    private int state; //是否已选择
    private int online; // 0 离线 1 在线
    private String classId;

    public String getTooltip() {
        return tooltip;
    }

    public int getOnline() {
        return online;
    }

    /**
     * No-argument constructor, the form Gson can use to create an instance before it sets the
     * fields.
     */
    public ToolMinorList() {
    }

    public ToolMinorList(String sname, String type, String savtar) {
        super();
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
    }

    public ToolMinorList(String sname, String type, String savtar, String classId) {
        super();
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
        this.classId = classId;
    }

    public ToolMinorList(String sname, String type, String savtar, String classId, int online) {
        super();
        this.sname = sname;
        this.type = type;
        this.savtar = savtar;
        this.classId = classId;
        this.online = online;
    }

    /**
     * Same argument count as the overload ending in a String classId, but the last argument here
     * is an int: an int picks this overload, which fills sid and state instead of type and
     * classId.
     */
    public ToolMinorList(String sname, String sid, String savtar, int state) {
        super();
        this.sname = sname;
        this.sid = sid;
        this.savtar = savtar;
        this.state = state;
    }

    public String getSid() {
        // Requires sid to be non-null, else replace throws NullPointerException; every ".0" is
        // removed and the result replaces the field, so "12.0" becomes "12".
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
        // Null or empty becomes "" and is stored, so later reads never return null; otherwise
        // every ".0" is stripped and written back, so "3.0" becomes "3".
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
        // Only five fields appear; the others, such as tid, state and online, are left out of the
        // text.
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

    /**
     * 是否有子页面
     */
    public boolean isChildPage() {
        // Exactly 1 counts, so 0 or any other value gives false.
        return child == 1;
    }


    public boolean isCommonFunction() {
        // Only sourcetype 1 gives true; any other value, including the default 0, gives false.
        return sourcetype == 1;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }
}
