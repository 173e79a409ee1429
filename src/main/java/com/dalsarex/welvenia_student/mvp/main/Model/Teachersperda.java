/*
 * Read-only profile of twelve string fields, running from source and gender through contact
 * fields, ustate, nationality, nation, birth place, address and residence.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

/**
 * 个人基本资料（教师/学生共用）。
 */
public class Teachersperda implements Serializable {

    /**
     * No setter or constructor exists, so these fields get values only through reflection or Java
     * deserialization; otherwise they read back as null.
     */
    private String source;
    private String gender;
    private String birthday;
    private String wx;
    private String qq;
    private String phone;
    /**
     * ustate and birthday are kept as raw strings; no parsing or format check happens here.
     */
    private String ustate;
    private String nationality;
    private String nation;
    private String birthPlace;
    private String address;
    private String residence;

    public String getSource() {
        return source;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWx() {
        return wx;
    }

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    public String getUstate() {
        return ustate;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getAddress() {
        return address;
    }

    public String getResidence() {
        return residence;
    }
}
