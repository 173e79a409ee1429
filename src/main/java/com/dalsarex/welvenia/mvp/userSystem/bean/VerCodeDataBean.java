/*
 * Holds a single string; getCode returns it, or null when it is unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 发送验证码的返回，code 是提示文字。
 */
public class VerCodeDataBean implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }
}
