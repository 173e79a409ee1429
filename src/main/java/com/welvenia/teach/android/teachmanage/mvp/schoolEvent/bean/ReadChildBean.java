/*
 * Describes one entry with img, name, sname and userid, all Strings. Each field has a getter and
 * every one but sname has a setter, so sname cannot be changed through this class.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class ReadChildBean implements Serializable {
    private String img;
    private String name;
    private String sname;
    private String userid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSname() {
        return sname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
