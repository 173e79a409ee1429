/*
 * Serializable holder for a name, an int flag and an image reference; the values of flag are not
 * defined in this class.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class ReadBean implements Serializable {
    private String name;
    private int flag;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
