package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One media attachment: ftype 1 picture, 2 recording, 3 video; name, source (local path or
 * address), length (recording or video length as text), videoImgPath (video cover) and whether it
 * is playing now.
 */
public class MediaBean implements Serializable {
    private int ftype;
    private String name;
    private String source;
    private String length;
    private String videoImgPath;
    private boolean playing;

    /**
     * This is the only constructor, so ftype, name and source are given at creation. length and
     * videoImgPath stay null and playing stays false until set.
     */
    public MediaBean(int ftype, String name, String source) {
        this.ftype = ftype;
        this.name = name;
        this.source = source;
    }

    public int getFtype() {
        return ftype;
    }

    /**
     * ftype is not checked; a value outside 1 to 3 is stored as given.
     */
    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getVideoImgPath() {
        return videoImgPath;
    }

    public void setVideoImgPath(String videoImgPath) {
        this.videoImgPath = videoImgPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
