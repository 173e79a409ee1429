/*
 * Holds one person's image, user name and post name. Only postname has a setter, so img and
 * username stay null unless filled by reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
public class OvertimeUserBean implements Serializable {
    private String img;
    private String username;

    public String getImg() {
        return img;
    }

    public String getUsername() {
        return username;
    }
    private String postname;

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }
}
