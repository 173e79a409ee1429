/*
 * Serializable wrapper around a single public string field, code, which stays null until assigned.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class VerifyCodeBean implements Serializable {
    public String code;
}
