/*
 * Holds a status int and a message string; status reads 0 until filled.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrAuthorityBean implements Serializable {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
