/*
 * Extends BaseData with a user's personal details and the list of that user's family members as
 * PersonalFamilyInfo entries. There are no setters, so the fields are filled only by code that
 * writes them directly; callers read them through the getters, and toString prints everything
 * including the nested family entries.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoTotalMold extends BaseData implements Serializable{
    private String userid;                         //用户ID
    private String gender;                           //性别
    private String birthday;                         //生日
    private String age;                              //年龄
    private String nation;                           //民族
    private String birthplace;                        //出生地
    private String residence;                        //户籍
    private String address;                           //现住址
    private String wx;                               //微信号
    private String country;                            //国籍
    private String qq;                               //QQ号码

    /**
     * Has no access modifier, so classes in this package can assign it directly; getData hands out
     * this same list object, so changes made to it show in the instance.
     */
    List<PersonalFamilyInfo> data; //家庭成员信息

    /**
     * The list part comes from the list's own toString, which prints each PersonalFamilyInfo
     * through its toString; a null list prints as data=null.
     */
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

    /**
     * Returns null when no family list was set, so callers must check before iterating.
     */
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
