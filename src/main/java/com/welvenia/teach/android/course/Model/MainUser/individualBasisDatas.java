/*
 * Read-only serializable holder of one person's basic details, set only through deserialization or
 * reflection since it has no constructor or setters.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

/**
 * A teacher's basic personal record: sex 0/1/2, maritalStatus as a code, the rest as text.
 */
public class individualBasisDatas implements Serializable {
    private String address;
    /**
     * Age is text rather than a number, so comparing or summing ages needs parsing first.
     */
    private String age;
    private String birthPlace;
    private String birthdayStr;
    /**
     * Both int codes read 0 when the source leaves them out, so a 0 cannot tell an explicit value
     * from a missing one.
     */
    private int maritalStatus;
    private String nation;
    private String nationality;
    private int sex;
    private String wx;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public int getSex() {
        return sex;
    }

    public String getWx() {
        return wx;
    }
}
