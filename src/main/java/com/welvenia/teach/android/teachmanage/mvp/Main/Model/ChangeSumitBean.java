/*
 * Holds a token with a getter and setter, plus usertype, smajor and childname with getters only.
 * Unlike its neighbours, it does not implement Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

public class ChangeSumitBean {
    /**
     * Has no access modifier, so classes in this package can read and write token directly.
     */
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private int usertype;

    public int getUsertype() {
        return usertype;
    }

    private int smajor;

    public int getSmajor() {
        return smajor;
    }

    private String childname;

    public String getChildname() {
        return childname;
    }
}
