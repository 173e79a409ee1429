package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A picture block of a bulletin as sent: its text and the uploaded picture name.
 */
public class SubContents implements Serializable {
    private String content;
    private String img;

    /**
     * Leaves both fields null. There are no setters, so fill them through the two-argument
     * constructor.
     */
    public SubContents() {
    }

    public SubContents(String content, String img) {
        this.content = content;
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
