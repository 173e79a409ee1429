/*
 * Holds one family member's details as strings and turns the numeric role code into a Chinese
 * relation label for display. Values go in through the setters, come out through the getters, and
 * toString prints them all; getRoleName is the only method that derives a value instead of
 * returning a field. Being Serializable, an instance can be stored inside PersonalInfoTotalMold's
 * family list and serialized with it.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class PersonalFamilyInfo implements Serializable{
    /**
     * Role code as text; getRoleName knows only "1" to "7" and "1001", and every other value falls
     * back to its default label.
     */
    private String role; //角色ID
    private String fid; //家庭成员ID
    private String name; //名字
    private String birthday; //生日
    /**
     * Age is text, not a number, so nothing here checks its range or keeps it in step with
     * birthday.
     */
    private String age; //年龄
    private String job; //职务
    private String company; //工作单位
    private String phone; //电话号码
    private String wx; //微信号
    private String remark; //备注

    /**
     * Every field is printed, phone and wx included, and a null field appears as the word null.
     */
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
     * Matches role by exact string equality: "5" gives "奶奶" and "1001" gives "子女", while an
     * unlisted code such as "8", "01" or " 1" keeps the default "未填".
     */
    public String getRoleName() {
        String name="未填";
        // A null role is switched as an empty string, so it falls back to "未填" rather than
        // throwing NullPointerException.
        switch (role == null ? "" : role) {
        case "1":
            name="父亲";
            break;
        case "2":
            name="母亲";
            break;
        case "3":
            name="叔叔";
            break;
        case "4":
            name="爷爷";
            break;
        case "5":
            name="奶奶";
            break;
        case "6":
            name="外公";
            break;
        case "7":
            name="外婆";
            break;
        case "1001":
            name="子女";
            break;
        }
        return name;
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
