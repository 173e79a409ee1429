/*
 * Holds the fields of one record: ids, names, a creator, a type and start and end times as
 * strings, plus two int fields, with a getter and setter for each. It extends BaseData itself, and
 * PartolDetailBean wraps it as its data.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class PartolDetails  extends BaseData implements Serializable
{
    private String fcheckId;
    private String name;
    /**
     * Start and end times are plain strings; nothing here parses them or checks that starttime
     * comes before endtime.
     */
    private String endtime;
    private String checkType;
    private String creator;
    /**
     * dormitorys and classes are primitive ints, so an unset value reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int dormitorys;
    private int classes;
    /**
     * A single string rather than a list; this class does not split or parse it.
     */
    private String users;
    private String departName;
    private String starttime;
    private String postid;

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getDormitorys() {
        return dormitorys;
    }

    public void setDormitorys(int dormitorys) {
        this.dormitorys = dormitorys;
    }

    public int getClasses() {
        return classes;
    }

    public void setClasses(int classes) {
        this.classes = classes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getFcheckId() {
        return fcheckId;
    }

    public void setFcheckId(String fcheckId) {
        this.fcheckId = fcheckId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
