/*
 * Describes one student by sid, image and name, plus a checked flag, with getters and setters for
 * each.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class ClassStudentBean implements Serializable {
    /**
     * A primitive boolean, so a new instance starts unchecked.
     */
    private boolean checked;
    private String sid;
    private String img;
    private String sname;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
