package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/** 
 * Description: 发送登陆请求实体
 */

public class LoginRequestBean implements Serializable {
    public String pwd;
    public String account;
    public String cn;
    public String no;
    public String code;
    public String so; // 唯一码
    public String charCode;
    /**
     * Uses the numbers listed above, for example 3 for Android; 0 is the default and is not one of
     * them.
     */
    public int client; // Android 3/iOS 5/PC 8/H5 4/智能硬件 6
    public String version; // 版本
}
