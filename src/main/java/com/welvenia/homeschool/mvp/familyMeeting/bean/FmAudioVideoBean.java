/*
 * Describes one media item: two address strings, furl and url, a name, an int type, length and
 * size strings, and a play flag. Every field has both a getter and a setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FmAudioVideoBean implements Serializable {
    private String furl;
    private int type;
    private String name;
    private String url;
    /**
     * length and size are strings, so any arithmetic on them needs parsing first.
     */
    private String length;
    private String size;
    /**
     * play starts false and is plain mutable state that callers set and clear.
     */
    private boolean play;

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
