/*
 * Serializable pair of an img string and its describe text. BulletinDetailData keeps a list of
 * these as contents, separate from its plain imgs list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A picture with its description in a bulletin.
 */
public class ContentItemBean implements Serializable {
    private String img;
    private String describe;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
