/*
 * Serializable image entry with an int id, an image URL string and an int complete value, each
 * with a getter and setter.
 */
package com.dalsarex.welvenia_student.Model.Photo;

import java.io.Serializable;

public class ReleaseImg implements Serializable {
    private int id;
    private String imgUrl;
    /**
     * This is an int rather than a boolean, so values other than 0 and 1 can be stored; it reads 0
     * until set.
     */
    private int complete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }


}
