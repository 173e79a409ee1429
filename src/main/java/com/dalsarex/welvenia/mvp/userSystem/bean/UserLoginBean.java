/*
 * Envelope whose data field holds one User; getData returns null if it is absent.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 家长（userType 21）信息接口的返回：用户在 data 里。
 */
public class UserLoginBean implements Serializable {

    private User data;

    public User getData() {
        return data;
    }
}
