package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;

/**
 * A person in the read / not read lists of a notice: realname and photo.
 */
public class ReadAndUnReadUser implements Serializable {
    /**
     * The same bean serves both the read and the not read lists. Only the list that holds it tells
     * the two apart.
     */
    private String realname;
    private String img;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
