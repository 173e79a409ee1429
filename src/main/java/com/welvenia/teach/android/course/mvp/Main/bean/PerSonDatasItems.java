/*
 * Serializable entry for one person: image, name, post names and id strings, plus an int showtype.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class PerSonDatasItems implements Serializable {
    private int showtype;
    private String userimg;
    private String username;
    private String postNames;
    private String userId;

    public int getShowtype() {
        return showtype;
    }

    /**
     * showtype is the only field with a setter, so it can be changed after loading while the four
     * strings stay as received.
     */
    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getUsername() {
        return username;
    }

    public String getPostNames() {
        return postNames;
    }

    public String getUserId() {
        return userId;
    }
}
