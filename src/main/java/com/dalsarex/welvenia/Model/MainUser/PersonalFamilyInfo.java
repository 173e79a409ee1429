/*
 * Describes one family member as strings with getters and setters, plus getRoleName, which turns
 * the role code into a display label. Every field, age and birthday included, stays a string, and
 * nothing here checks or converts the values.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 家庭成员
 */
public class PersonalFamilyInfo implements Serializable {

    //角色 1父亲 2母亲 3叔叔 4爷爷 5奶奶 6外公 7外婆 1001子女
    private String role;
    private String fid;
    private String name;
    private String birthday;
    private String age;
    private String job;
    private String company;
    private String phone;
    private String wx;
    private String remark;

    @Override
    public String toString() {
        return "PersonalFamilyInfo{" +
                "role='" + role + '\'' +
                ", fid='" + fid + '\'' +
                ", name='" + name + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", job='" + job + '\'' +
                ", company='" + company + '\'' +
                ", phone='" + phone + '\'' +
                ", wx='" + wx + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    public String getAge() {
        return age;
    }

    public String getRole() {
        return role;
    }

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone() {
        return phone;
    }

    public String getWx() {
        return wx;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Starts from 未填, so a null role returns it at once and the switch only overwrites it on a
     * known code. An empty string or an unlisted code such as 8 also yields 未填, while 1001 yields
     * 子女. The null check must come first because a switch on a null String throws
     * NullPointerException.
     */
    public String getRoleName() {
        String roleName = "未填";
        if (role == null) {
            return roleName;
        }
        switch (role) {
            case "1":
                roleName = "父亲";
                break;
            case "2":
                roleName = "母亲";
                break;
            case "3":
                roleName = "叔叔";
                break;
            case "4":
                roleName = "爷爷";
                break;
            case "5":
                roleName = "奶奶";
                break;
            case "6":
                roleName = "外公";
                break;
            case "7":
                roleName = "外婆";
                break;
            case "1001":
                roleName = "子女";
                break;
            default:
                break;
        }
        return roleName;
    }

    /**
     * Accepts any string without checking it; only getRoleName interprets the value.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Age is stored apart from birthday and never derived from it, so each must be set on its own.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
