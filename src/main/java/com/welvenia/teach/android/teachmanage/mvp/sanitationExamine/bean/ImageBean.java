/*
 * Pairs a url string with an fn string. PassDetailsMainBean exposes a list of these through
 * getImgList, alongside its separate list of plain image strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String url;
    private String fn;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
