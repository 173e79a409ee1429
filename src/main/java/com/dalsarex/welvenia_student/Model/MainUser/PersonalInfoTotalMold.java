/*
 * Carries one user's personal profile as string fields plus the list of that user's family
 * members, and extends BaseData so it travels as one response object. It offers getters only: no
 * method in the class assigns a field, and toString prints every field, rendering the nested
 * family list through each PersonalFamilyInfo's own toString.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoTotalMold extends BaseData implements Serializable
{
    private String      userid      ;
    private String      gender      ;
    private String      birthday    ;
    /**
     * Age and birthday are independent strings here, as in PersonalFamilyInfo; neither is computed
     * from the other.
     */
    private String      age         ;
    private String      nation      ;
    private String      birthplace  ;
    private String      residence   ;
    private String      address     ;
    private String      wx          ;
    private String      country     ;
    private String      qq          ;
    /**
     * Package-private unlike the other fields, so classes in this package can assign it directly;
     * getData hands back this same list, so changes made through it show up here.
     */
    List<PersonalFamilyInfo> data        ;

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
