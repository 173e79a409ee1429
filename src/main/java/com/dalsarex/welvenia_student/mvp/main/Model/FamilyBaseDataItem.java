/*
 * Carries thirteen String fields that callers can only read through one getter each; no field is
 * combined, checked or derived, so every value comes back exactly as stored.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

/**
 * 一位家庭成员；relationtype 是关系代码（如 1001 配偶）。
 */
public class FamilyBaseDataItem implements Serializable {

    /**
     * cid is the only identifier here. With no setter or constructor, every field gets a value
     * only through reflection or Java deserialization; otherwise each one reads back as null.
     */
    private String cid;
    private String relationtype;
    private String realname;
    private String phone;
    private String birthday;
    private String wx;
    private String job;
    private String company;
    private String remark;
    private String nation;
    private String gender;
    private String schoolname;
    private String address;

    public String getRelationtype() {
        return relationtype;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWx() {
        return wx;
    }

    public String getJob() {
        return job;
    }

    public String getCompany() {
        return company;
    }

    public String getRemark() {
        return remark;
    }

    public String getNation() {
        return nation;
    }

    public String getGender() {
        return gender;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getAddress() {
        return address;
    }

    public String getCid() {
        return cid;
    }
}
