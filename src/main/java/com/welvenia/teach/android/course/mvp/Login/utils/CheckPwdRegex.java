/*
 * Checks a new password against one precompiled pattern and rejects null or empty input before
 * matching.
 */
package com.welvenia.teach.android.course.mvp.Login.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 新密码的格式检查：8-20 位，同时含有字母和数字。
 */
public class CheckPwdRegex {

    /**
     * Characters must be printable ASCII without space; for example, "abc12345" passes and "abc
     * 1234" fails.
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,20}$");

    public static boolean isRightPwdType(String pwd) {
        return !TextUtils.isEmpty(pwd) && PWD.matcher(pwd).matches();
    }
}
