/*
 * A plain serializable holder of an image string and a name, with no logic. CrUserBean keeps a
 * list of these in its data field.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * A person a form is copied to.
 */
public class CrChildBean implements Serializable {
    private String img;
    private String name;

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
}
