/*
 * Read-only serializable entry of three strings, userimg, username and optime, none of them parsed
 * or checked here.
 */
package com.welvenia.teach.android.course.Model.PartolPerson;

import java.io.Serializable;

public class PartolUser implements Serializable {
    private String userimg;
    private String username;
    private String optime;

    public String getUserimg() {
        return userimg;
    }

    public String getUsername() {
        return username;
    }

    public String getOptime() {
        return optime;
    }
}
