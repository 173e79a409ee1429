/*
 * Holds one family member's details as plain string fields, each read and written through its own
 * getter and setter, and turns the numeric role code into a display label in getRoleName. Lists of
 * these records are carried by PersonalFamilyInfoData and PersonalInfoTotalMold in this package.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class PersonalFamilyInfo implements Serializable
{
    /**
     * Role code kept as a string; getRoleName reads it, and nothing in this class checks that it
     * is one of the codes that method knows.
     */
    private String role      ;
    private String fid       ;
    private String name      ;
    private String birthday  ;
    /**
     * Age is kept as its own string beside birthday; no method derives one from the other, so
     * setting one leaves the other unchanged.
     */
    private String age       ;
    private String job       ;
    private String company   ;
    private String phone     ;
    private String wx        ;
    private String remark    ;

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
     * Starts from the default label and overwrites it only on an exact string match: role "2"
     * gives "母亲" and role "1001" gives "子女", while "8", " 1" or "01" keep "未填" because matching
     * compares strings, not numbers.
     */
    public String getRoleName(){
        String str = "未填";
        // A null role is switched as an empty string, so it falls back to the default label
        // rather than throwing NullPointerException.
        switch (this.role == null ? "" : this.role){
            case "1":str="父亲";break;
            case "2":str="母亲";break;
            case "3":str="叔叔";break;
            case "4":str="爷爷";break;
            case "5":str="奶奶";break;
            case "6":str="外公";break;
            case "7":str="外婆";break;
            case "1001":str="子女";break;
            default:
        }
        return str;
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
