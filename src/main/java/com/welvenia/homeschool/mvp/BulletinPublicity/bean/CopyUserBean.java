/*
 * Holds a display name and a picture string for one person. CrusersBean keeps a list of these, and
 * the accessors store and return values unchanged.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A person a cost bulletin is copied to.
 */
public class CopyUserBean implements Serializable {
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
}
