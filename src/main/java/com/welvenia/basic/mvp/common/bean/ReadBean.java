/*
 * Holds one reader row: a name, a photo and an int flag that reads 0 until set. The strings stay
 * null until set, and every setter stores its value unchecked.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;

/**
 * A reader of a notice: name and photo.
 */
public class ReadBean implements Serializable {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
