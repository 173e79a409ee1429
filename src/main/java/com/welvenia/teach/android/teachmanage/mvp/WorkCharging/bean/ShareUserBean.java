/*
 * Holds one user's image and real name with plain setters and getters; both strings stay null
 * until set and are stored without checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class ShareUserBean implements Serializable {
    private String userimg;
    private String realname;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
