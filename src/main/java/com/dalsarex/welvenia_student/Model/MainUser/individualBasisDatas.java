/*
 * Serializable bean for one person's basic data: int codes for sex and marital status, and String
 * fields for age, nation, nationality, birthday, birthplace, address and wx. Each accessor reads
 * or writes its field directly, with no checks or conversion.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

/**
 * Basic personal information (个人基本信息) of the current user.
 */
public class individualBasisDatas implements Serializable {
    /**
     * This is an int code, and the class defines no meaning for its values; an unset field reads
     * 0, and the same holds for maritalStatus.
     */
    private int sex;
    /**
     * Age is stored as text apart from birthdayStr, and nothing derives one from the other, so the
     * two can disagree.
     */
    private String age;
    private String nation;
    private String nationality;
    /**
     * The birthday is held as a String, so no date format is enforced.
     */
    private String birthdayStr;
    private String birthPlace;
    private int maritalStatus;
    private String address;
    private String wx;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
