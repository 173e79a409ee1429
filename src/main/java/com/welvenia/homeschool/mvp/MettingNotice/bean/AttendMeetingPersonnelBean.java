/*
 * Read-only record of three strings, img, realname and pname; with getters only, they stay null
 * unless filled by deserialization or reflection.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class AttendMeetingPersonnelBean implements Serializable {
    private String img;
    private String realname;
    private String pname;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getPname() {
        return pname;
    }
}
