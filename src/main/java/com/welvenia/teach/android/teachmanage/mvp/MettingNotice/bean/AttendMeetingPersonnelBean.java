/*
 * Serializable holder for one meeting participant, with image, real name and pname strings behind
 * plain getters and setters, so instances can be put into Intents or Bundles.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class AttendMeetingPersonnelBean implements Serializable {
    private String img;
    private String realname;
    private String pname;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
