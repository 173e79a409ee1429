/*
 * Mutable, Serializable record of a user image, user name, post names, user id and an int
 * showtype, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class PerSonDatasItems implements Serializable {
    /**
     * The image is held only as text; nothing here loads or validates it.
     */
    private String userimg;
    private String username;
    private String postNames;
    /**
     * The user id is an opaque string that stays null until set.
     */
    private String userId;
    /**
     * showtype is an int code that defaults to 0, and its meaning is decided by the code that
     * reads it.
     */
    private int showtype;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPostNames() {
        return postNames;
    }

    public void setPostNames(String postNames) {
        this.postNames = postNames;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }
}
