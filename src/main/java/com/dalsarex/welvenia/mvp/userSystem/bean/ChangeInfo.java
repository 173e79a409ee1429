/*
 * Read-only result of switching identity: a school id string and an int user type, which defaults
 * to 0 if unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 切换到绑定的孩子后，服务器给的学校和用户类型。
 */
public class ChangeInfo implements Serializable {

    private String schoolid;
    private int userType;

    public String getSchoolid() {
        return schoolid;
    }

    public int getUserType() {
        return userType;
    }
}
