/*
 * Extends BaseData with a user's certification details: identity, contact, role account and school
 * fields, all as strings and read only through getters. Role is kept as its code string; unlike
 * PersonalFamilyInfo, no method here turns the code into a label.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class UserCertificationMold extends BaseData implements Serializable {
    private String userid; //id
    private String img;   //头像
    /**
     * Nothing here checks the code against the values in the comment, so any string can be stored
     * and returned.
     */
    private String role;  //角色，1学生，2老师，3调研人员，4家长
    private String realname; //用户姓名
    private String idcard;   //身份证号
    private String authen;   //用户账号，认证次数
    private String phone;    //用户手机号
    private String account;  //角色账号（学号、职工号，调研人员为手机号）
    private String nickname; //角色昵称
    /**
     * name, code and sname are three independent strings; no method here joins them or checks them
     * against each other.
     */
    private String name;     //校园账号（学校编号）、学校名字
    private String code;     //学校1名字
    private String sname;    //学校2名字

    /**
     * Prints every field verbatim, idcard and phone included, with any unset field shown as null.
     */
    @Override
    public String toString() {
        return "UserCertificationMold{" +
               "userid='" + userid + '\'' +
               ", img='" + img + '\'' +
               ", role='" + role + '\'' +
               ", realname='" + realname + '\'' +
               ", idcard='" + idcard + '\'' +
               ", authen='" + authen + '\'' +
               ", phone='" + phone + '\'' +
               ", account='" + account + '\'' +
               ", nickname='" + nickname + '\'' +
               ", name='" + name + '\'' +
               ", code='" + code + '\'' +
               ", sname='" + sname + '\'' +
               '}';
    }

    public String getUserid() {
        return userid;
    }

    public String getImg() {
        return img;
    }

    public String getRole() {
        return role;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAuthen() {
        return authen;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSname() {
        return sname;
    }
}
