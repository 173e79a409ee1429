package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class LoginAesBean implements Serializable {
    public String account;
    public String pwd;
    // 验证码
    public String checkcode;
    public String phone;
    //默认0，验证码请求 1，修改 2， 找回密码 3， 登录 4 ， 个人注册登录 5  设备注册登录 6，换绑  7  班牌注销 9智能门禁设备添加 11
    // 10 设备登录，11 地址操作，12 亲情号码,13 班级圈通知
    public int code;
}
