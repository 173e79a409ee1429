/*
 * Serializable detail record with many String fields, an int s, and three lists. students holds
 * ParticularsStudentsData, which also implements LookAll. users holds ParticularsauditData, which
 * implements SimpleBean for an audit step list. imgs holds plain strings. Each field has a plain
 * getter and setter with no checks or defaults.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

/**
 * For this object to go through a Bundle, every element of students and users must serialize as
 * well; both element types implement Serializable.
 */
public class ParticularsData implements Serializable {
    private String img;
    private String rname;
    private String type;
    private String departs;
    /**
     * s is an int and reads 0 until set, while state is a separate String that reads null.
     */
    private int s;
    private String state;
    /**
     * setStudents keeps the caller's list reference, and a null list stays null.
     */
    private List<ParticularsStudentsData> students;
    /**
     * Each ParticularsauditData keeps its own beanType, which is set only through that class's
     * setBeanType.
     */
    private List<ParticularsauditData> users;
    /**
     * imgs is a list of strings that is stored as given, separately from the single img field.
     */
    private List<String> imgs;
    private String no;
    private String prize;
    /**
     * stime and time are both Strings and are never parsed or compared here.
     */
    private String stime;
    private String name;
    /**
     * level is this record's own String. It is not the level that ParticularsauditData.getLevel
     * returns from its message field.
     */
    private String level;
    private String time;
    private String reason;
    private String owner;
    private String company;
    private String remark;
    /**
     * explanation, like remark and reason, is free text that is stored without checks.
     */
    private String explanation;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeparts() {
        return departs;
    }

    public void setDeparts(String departs) {
        this.departs = departs;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ParticularsStudentsData> getStudents() {
        return students;
    }

    public void setStudents(List<ParticularsStudentsData> students) {
        this.students = students;
    }

    public List<ParticularsauditData> getUsers() {
        return users;
    }

    public void setUsers(List<ParticularsauditData> users) {
        this.users = users;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
}
