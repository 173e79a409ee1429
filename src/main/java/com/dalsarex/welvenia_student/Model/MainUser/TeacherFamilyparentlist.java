/*
 * Holds one family member record of nine String fields covering identity, contact, job and a
 * remark, each through a get/set pair that stores values with no checks or conversion.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class TeacherFamilyparentlist implements Serializable {
    private String realname;
    /**
     * birthdayStr stays text; nothing here parses it or validates the date.
     */
    private String birthdayStr;
    private String nation;
    private String address;
    /**
     * phone is a String, which keeps leading zeros and symbols that a numeric type would drop.
     */
    private String phone;
    private String wx;
    /**
     * remark is free text with no length limit set here.
     */
    private String remark;
    private String job;
    private String company;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

}
