/*
 * Holds uid, uname and userimg; uid can be set but has no getter, while uname and userimg can be
 * both set and read.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class ReadExpBean implements Serializable {
    private String uid;
    private String uname;
    private String userimg;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
