/*
 * Holds a user's identity and certification details as twelve string fields under BaseData,
 * readable only through getters. No method assigns any field, and toString prints all twelve,
 * showing unset ones as the text null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class UserCertificationMold extends BaseData implements Serializable
{
    private String  userid       ;
    private String  img          ;
    /**
     * Role is kept as a raw string here; unlike PersonalFamilyInfo, this class has no method that
     * turns it into a label.
     */
    private String  role         ;
    private String  realname     ;
    private String  idcard       ;
    /**
     * Kept as the raw string it was given; this class neither parses nor checks its value.
     */
    private String  authen       ;
    private String  phone        ;
    private String  account      ;
    private String  nickname     ;
    /**
     * name, nickname, realname and sname are four separate fields; no getter falls back from one
     * to another when a value is null.
     */
    private String  name         ;
    private String  code         ;
    private String  sname        ;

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
