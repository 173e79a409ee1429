package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
/**
 * Getters only and no setters or constructor, so nothing in this class assigns img or realname.
 */
public class ReadUserBean implements Serializable {
    private String img;
    private String realname;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }
}
