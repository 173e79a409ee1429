/*
 * Holds one arrangement as flat fields: strings, ints, lists of strings, and a list of GroupBean
 * groups, each of which nests its own DutyUser entries. Every field has a plain getter and setter
 * with no checks, so nothing keeps the fields consistent with one another, and any unset field
 * reads as null or 0. Java serialization of an instance only succeeds if the list objects placed
 * in it are serializable too. GroupBean and DutyUser both implement Serializable, so the nested
 * group data can go along with it.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;


import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value and makes instances serialized earlier
 * unreadable.
 */
public class DutyCommitBean implements Serializable {
    private String rid;
    private String classid;
    private String title;
    private String area;
    private List<String> items;
    private int type;
    private int cycle;
    private int frequency;
    private String starttime;
    private String endtime;
    private String timestr;
    private String tid;
    /**
     * Two-level data: each GroupBean carries a name and its own DutyUser list. That list is kept
     * apart from the flat users list below, and nothing here ties the two together.
     */
    private List<GroupBean> group;
    private List<String> users;
    private String remark;
    private List<String> imgs;
    private int stype;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits the caller makes to that list
     * show through this bean; the other list setters behave the same way.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
