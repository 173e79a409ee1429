/*
 * Mutable holder for one person: a checked flag plus name, id, image and pname strings, each with
 * a getter and setter that store and return values unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class PersonItemBean implements Serializable {
    /**
     * A new instance starts false, and setChecked is the only way to change it, so a selection
     * built from these objects must set it explicitly.
     */
    private boolean checked;
    private String realname;
    /**
     * Each string may be null until set, and no setter validates or trims its argument.
     */
    private String userid;
    private String did;
    private String pid;
    private String img;
    private String pname;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
