/*
 * Represents one selectable user entry with an image, a real name and a user id, plus a select
 * flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class UserUnderLing implements Serializable {
    /**
     * select starts false and changes only through setSelect, so a list of these can track which
     * entries are picked.
     */
    private boolean select;
    private String img;
    private String realname;
    private String userid;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
