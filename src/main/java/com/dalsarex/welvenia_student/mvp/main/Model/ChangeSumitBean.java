/*
 * Read-only Serializable bean. None of the four private fields has a setter or constructor, so
 * they get values only by deserialization or reflection.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

/**
 * 切换身份后服务器返回的新 token、用户类型、专业标记和孩子姓名。
 */
public class ChangeSumitBean implements Serializable {

    private String token;
    private int usertype;
    private int smajor;
    private String childname;

    public String getToken() {
        return token;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getSmajor() {
        return smajor;
    }

    public String getChildname() {
        return childname;
    }
}
