/*
 * Holds one int code, which defaults to 0 when it is unset.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 密码是否过期：type 说明要提醒的情况。
 */
public class PwdExpireBean implements Serializable {

    private int type;

    public int getType() {
        return type;
    }
}
