/*
 * Represents one tool entry in a menu group. Gson's SerializedName alternates let the same fields
 * read the two JSON shapes in the sample: the menu form (toolId, name, icon, message) and the list
 * form (sid, name, savtar, opened). getSid and getType clean up numeric text by stripping ".0" and
 * store the result back in the field, so reading a value also changes the object.
 */
package com.dalsarex.welvenia.Model.MainTool;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToolMinorList implements Serializable {

    /**
     * - groupName: "学习督促"  组名
     * ┆ ┆- items: [...] 每个组下的功能
     * ┆ ┆- 0: {...}
     * ┆ ┆ ┆- icon: "课程成绩"
     * ┆ ┆ ┆- name: "课程成绩"
     * ┆ ┆ ┆- type: 8    功能类型
     * ┆ ┆ ┆- message: "课程成绩"   功能描述
     * <p>
     * <p>
     * <p>
     * <p>
     * <p>
     * "data":{
     * "tabName":"学生素质成长",
     * "tabData":[
     * {
     * "groupName":"德育",
     * "items":[
     * {
     * "icon":"评级活动",
     * "name":"评级活动",
     * "type":74224.0,
     * "message":"测评测试"
     * },
     * {
     * "icon":"体质测试",
     * "name":"体质测试",
     * "type":415535957266,
     * "message":"体质检测"
     * }
     * ]
     * }
     * ]
     * },
     * "code":1
     *
     * {
     * "code": 200,
     * "data": [
     * {
     * "name": "成绩详情",
     * "opened": 1,
     * "savtar": "success-details_detail_icon",
     * "sid": 5,
     * "classId": "",
     * "state":0,
     * "online":0
     * }
     * ]
     * }
     */

    @SerializedName(value = "sid", alternate = {"toolId"})
    private String sid;
    /**
     * Accepts either "sname" or "name", so both JSON shapes fill this field from their name key.
     */
    @SerializedName(value = "sname", alternate = {"name"})
    private String sname;
    private String s;
    /**
     * Also receives opened in the list form, so type may hold that flag as text rather than a tool
     * type.
     */
    @SerializedName(value = "type", alternate = {"opened"})
    private String type;
    @SerializedName(value = "savtar", alternate = {"icon"})
    private String savtar;

    private String classId;
    private int online;

    @SerializedName(value = "tooltip", alternate = {"message"})
    private String tooltip;

    private int state;

    public String getTooltip() {
        return tooltip;
    }

    public int getOnline() {
        return online;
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
     * Java tells this overload apart from the classId one only by its int last argument. It sets
     * sid rather than type, so type stays null until getType turns it into "".
     */
    public ToolMinorList(String sname, String sid, String savtar, int state) {
        this.sname = sname;
        this.sid = sid;
        this.savtar = savtar;
        this.state = state;
    }

    /**
     * Removes every ".0" from sid and saves the result, so "415535957266.0" becomes
     * "415535957266". sid must be non-null here because replace is called on it, and the
     * constructors that do not take sid leave it null until setSid or the JSON sets it.
     */
    public String getSid() {
        sid = sid.replace(".0", "");
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getS() {
        return s;
    }

    /**
     * Unlike getSid, it turns a null or empty type into "" and saves that, so it never returns
     * null. Otherwise it strips ".0", e.g. "74224.0" gives "74224".
     */
    public String getType() {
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

    /**
     * Prints only sid, sname, s, type and savtar, with type as stored, so it may still carry ".0"
     * if getType has not run yet.
     */
    @Override
    public String toString() {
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
}
