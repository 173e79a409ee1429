/*
 * One inspector, read-only. InspectionPersonListAty shows the username with pname in brackets
 * after it, and loads userimg as the avatar.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
public class FlowDetalUserBean implements Serializable {
    private String pname;
    private String userimg;
    private String username;

    public String getPname() {
        return pname;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getUsername() {
        return username;
    }
}
