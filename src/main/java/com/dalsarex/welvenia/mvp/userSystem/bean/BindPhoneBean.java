/*
 * Read-only pair of an int status and a phone string, which default to 0 and null when never set.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 绑定手机的状态和已绑定的手机号。
 */
public class BindPhoneBean implements Serializable {

    private int status;
    private String phone;

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }
}
