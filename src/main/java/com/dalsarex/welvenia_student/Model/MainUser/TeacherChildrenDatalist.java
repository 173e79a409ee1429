/*
 * Holds one child record, name, birthday, sex, school and phone, through get/set pairs, plus an
 * idStr field.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class TeacherChildrenDatalist implements Serializable {
    /**
     * idStr has a getter but no setter, so unlike the other fields it can be set only by
     * reflection or deserialization.
     */
    private String idStr;
    private String realname;
    /**
     * birthdayStr stays text and is never parsed here.
     */
    private String birthdayStr;
    private String sex;
    private String schoolname;
    private String phone;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdStr() {
        return idStr;
    }
}
