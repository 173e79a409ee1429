package com.welvenia.basic.net;

import java.io.Serializable;

/**
 * A server reply without data: status 200 is success, msg the message; login replies add the token
 * and the account state, upload replies the file's url and name, version replies the newest
 * version, code requests the code sent.
 */
public class Code implements Serializable {
    public int status;
    public String msg;
    public String token;
    public String signKey;
    public String schoolid;
    public String account;
    public String rid;
    public String url;
    public String fn;
    public String source;
    public int type;
    public int usertype;
    public int initp;
    public String logintime;
    public int logintype;
    public String so;
    public String flag;
    public String phone;
    public int smajor;
    public String content;
    public String version;
    public int force;
    public String code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getInitp() {
        return initp;
    }

    public void setInitp(int initp) {
        this.initp = initp;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public int getLogintype() {
        return logintype;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }

    public String getSo() {
        return so;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSmajor() {
        return smajor;
    }

    public void setSmajor(int smajor) {
        this.smajor = smajor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /** The verification code a code request sent. */
    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return status == 200;
    }

    /** initp 1: the password is still the initial one and must be changed. */
    public boolean isFirstModifyPw() {
        return initp == 1;
    }

    /** logintype as text: 0 is the password login, any other the code login. */
    public String getLoginTypeStr() {
        return logintype == 0 ? "密码登录" : "验证码登录";
    }
}
