/*
 * Response bean that carries one user's personal details as eleven strings, plus a list of
 * PersonalFamilyInfo under data, on top of BaseData. It has getters only, so values arrive by
 * reflection or deserialization. getData returns the stored list itself, so each element's
 * getRoleName can supply its label.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoTotalMold extends BaseData implements Serializable {

       /**
        * Package-private rather than private, so other classes in this package can read or assign
        * it directly without going through getData.
        */
       List<PersonalFamilyInfo> data;
    //用户编号
    private String userid;
    //性别
    private String gender;
    //生日
    private String birthday;
    //年龄
    private String age;
    //民族
    private String nation;
    //籍贯
    private String birthplace;
    //居住地
    private String residence;
    //现住地址
    private String address;
    //微信
    private String wx;
    //国籍
    private String country;
    //Q-Q
    private String qq;

    /**
     * data is printed last, after all the scalar fields, even though it is declared first.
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

    /**
     * Age is stored text and is not derived from birthday.
     */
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
