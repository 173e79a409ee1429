/*
 * Holds one person's basic profile strings and a list of PersonalFamilyInfo family members on top
 * of BaseData. There are no setters or constructor, so every getter returns null for anything not
 * already filled, and toString prints all fields, the family list included.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 个人信息Total
 */
public class PersonalInfoTotalMold extends BaseData implements Serializable {

    private String userid;
    private String gender;
    private String birthday;
    /**
     * Age and birthday are separate strings; nothing here derives one from the other.
     */
    private String age;
    private String nation;
    private String birthplace;
    private String residence;
    private String address;
    private String wx;
    private String country;
    private String qq;
    /**
     * Has no access modifier, unlike the fields above, so classes in this package can read or
     * assign it directly; getData returns the same reference.
     */
    List<PersonalFamilyInfo> data;

    @Override
    public String toString() {
        return "PersonalInfoTotalMold{" +
                "userid='" + userid + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", nation='" + nation + '\'' +
                ", birthplace='" + birthplace + '\'' +
                ", residence='" + residence + '\'' +
                ", address='" + address + '\'' +
                ", wx='" + wx + '\'' +
                ", country='" + country + '\'' +
                ", qq='" + qq + '\'' +
                ", data=" + data +
                '}';
    }

    public List<PersonalFamilyInfo> getData() {
        return data;
    }

    public String getUserid() {
        return userid;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAge() {
        return age;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getResidence() {
        return residence;
    }

    public String getAddress() {
        return address;
    }

    public String getWx() {
        return wx;
    }

    public String getCountry() {
        return country;
    }

    public String getQq() {
        return qq;
    }
}
