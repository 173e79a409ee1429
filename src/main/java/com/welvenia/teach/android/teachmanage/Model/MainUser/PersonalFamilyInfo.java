/*
 * A serializable bean for one family member, with ten string fields that each have a getter and a
 * setter, plus getRoleName, which turns the stored role code into a display label. The label is
 * worked out on every call from role alone, so setRole is the only thing that changes it. Age and
 * birthday are stored separately, and nothing here keeps them consistent.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

/**
 * 家人信息
 */
public class PersonalFamilyInfo implements Serializable {
    //角色
    private String role;
    //编号
    private String fid;
    //姓名
    private String name;
    //生日
    private String birthday;
    //年龄
    private String age;
    //工作
    private String job;
    //公司
    private String company;
    //电话
    private String phone;
    //微信
    private String wx;
    //备注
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

    /**
     * Returns age as stored text; it is not computed from birthday.
     */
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
     * Returns the not-filled label when role is null or matches no case. The switch compares whole
     * strings exactly, so "01" or " 1" also fall back to it. For example, role "1001" hits the
     * children case and returns that label, while "8" returns the default.
     */
    public String getRoleName(){
        String roleName="未填";
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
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
            // The cases are not in numeric order, and 1001 sits among single-digit codes. Each
            // code is matched by value, so the order of the cases does not change the result.
            case "1001":
                roleName = "子女";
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
        }
        return roleName;
    }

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
