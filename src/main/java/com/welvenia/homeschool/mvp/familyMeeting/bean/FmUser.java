/*
 * Holds a user's image string and name. Both are read-only and null until filled.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FmUser implements Serializable {
    private String userimg;
    private String username;

    public String getUserimg() {
        return userimg;
    }

    public String getUsername() {
        return username;
    }
}
