/*
 * Holds two strings, urlStr and videoThumbnail, each with a getter and setter that store values
 * unchecked. Nothing ties the two together, so either may be null on its own.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.bean;

import java.io.Serializable;

/**
 * A photo or video of an album.
 */
public class PhotoItemBean implements Serializable {
    private String urlStr;
    private String videoThumbnail;

    public String getUrlStr() {
        return urlStr;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
