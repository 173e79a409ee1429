/*
 * One leader entry in SocietyPageData's steam list, holding picture, name and post name strings,
 * each null when absent.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;

/**
 * 社团的一位负责人。
 */
public class SteamBean implements Serializable {

    private String img;
    private String name;
    private String postname;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPostname() {
        return postname;
    }
}
