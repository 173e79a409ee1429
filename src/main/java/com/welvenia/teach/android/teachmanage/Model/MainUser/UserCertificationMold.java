/*
 * Response bean for one user's account and identity details: twelve strings on top of BaseData,
 * each with a getter only. With no setters or constructor, the private fields are filled by
 * reflection or deserialization. Every value, including authen, stays a string that callers must
 * interpret.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class UserCertificationMold extends BaseData implements Serializable {
    /**
     * 用户id
     */
    private String userid;
    /**
     * 图像
     */
    private String img;
    /**
     * 用户角色
     */
    private String role;
    /**
     * 身份证号
     */
    private String idcard;
    /**
     * 是否认证
     */
    private String authen;
    /**
     * 真实名字
     */
    private String realname;
    /**
     * 电话号码
     */
    private String phone;
    /**
     * 登录账号
     */
    private String account;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 名字
     */
    private String name;
    /**
     * 编号
     */
    private String code;
    /**
     * 名字
     */
    private String sname;

    /**
     * realname is printed before idcard, which differs from the declaration order. Every field is
     * included, and nulls show as 'null'.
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

    /**
     * name and sname are separate fields even though their field comments give the same label.
     * Each getter returns only its own field.
     */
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
