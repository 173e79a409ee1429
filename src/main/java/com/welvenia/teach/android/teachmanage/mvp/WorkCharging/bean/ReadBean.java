/*
 * Plain holder of a name, an image and an int flag, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/** One user and whether he read (flag 1). */
public class ReadBean implements Serializable {
    private String name;
    private String img;
    /**
     * An unset flag reads 0, and setFlag accepts any int, so values other than 1 pass through
     * unchanged.
     */
    private int flag;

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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
