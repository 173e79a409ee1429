/*
 * Serializable wrapper for a single imgurl string; Stu_SpDetailsInnerBean keeps a list of these.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;

public class Stu_NetPictureBean implements Serializable {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
