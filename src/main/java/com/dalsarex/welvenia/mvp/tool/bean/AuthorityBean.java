/*
 * Authority check result: the public state field, plus message, type and hint, which have getters
 * only.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;

/**
 * 人事申请的权限：state 为 0 时无权限，message 是提示。
 */
public class AuthorityBean implements Serializable {

    public int state;
    private String message;
    private int type;
    private String hint;

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }
}
