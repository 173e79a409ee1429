/*
 * Read-only holder of one image URL, imgurl, with no setter.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HargetBaseBean implements Serializable {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
