/*
 * One user attached to a rule: image, real name and ruserid, each with a plain setter and getter.
 * Strings are stored without checks and stay null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class RuleUserInfo implements Serializable {
    private String img;
    private String realname;
    private String ruserid;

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

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }
}
