/*
 * Serializable, getter-only holder of two int values, usertype and smajor, and two strings,
 * childname and token. It has no setters, so its values come only from deserialization.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class ChangeSumitBean implements Serializable {

    private int usertype;

    public int getUsertype() {
        return usertype;
    }

    private int smajor;

    public int getSmajor() {
        return smajor;
    }

    private String childname;
    private String token;

    public String getChildname() {
        return childname;
    }

    public String getToken() {
        return token;
    }
}
