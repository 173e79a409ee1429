/*
 * Serializable holder of an int status and a phone string, read only through getters.
 */
package com.welvenia.teach.android.course.mvp.Login.bean;

import java.io.Serializable;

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
