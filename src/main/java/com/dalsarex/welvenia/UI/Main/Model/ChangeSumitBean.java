/*
 * Holds a single token string, read and written through its getter and setter.
 */
package com.dalsarex.welvenia.UI.Main.Model;

public class ChangeSumitBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
