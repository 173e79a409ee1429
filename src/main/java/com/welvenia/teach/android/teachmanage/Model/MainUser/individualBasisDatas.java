/*
 * Mutable personal-basics record with one getter and one setter per field and no checks on any
 * value.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;


import java.io.Serializable;

/**
 * A teacher's personal basics: sex (0/1/2), age, birthday, nationality, nation, marital status (0-3), address, birthplace and WeChat id.
 */
public class individualBasisDatas implements Serializable {
    /**
     * Sex is an int code, so an unset value reads 0 and cannot be told apart from the code 0.
     */
    private int sex;
    /**
     * Age is text rather than a number, and nothing here derives it from birthdayStr, so the two
     * can disagree.
     */
    private String age;
    private String birthdayStr;
    private String nationality;
    private String nation;
    /**
     * As with sex, an unset status reads 0, and setMaritalStatus accepts any int, including values
     * outside 0 to 3.
     */
    private int maritalStatus;
    private String address;
    private String birthPlace;
    /**
     * Held as plain text, with no format check.
     */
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

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
