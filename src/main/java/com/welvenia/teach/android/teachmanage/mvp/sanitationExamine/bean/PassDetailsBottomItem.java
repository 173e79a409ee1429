/*
 * Describes one person for display by an int utype and the userid, realname and userimg strings.
 * All four are plain get/set pairs with no checks, so an unset userimg stays null and whatever
 * shows the image must cope with that.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassDetailsBottomItem implements Serializable {
    private int utype;
    private String userid;
    private String realname;
    private String userimg;

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
