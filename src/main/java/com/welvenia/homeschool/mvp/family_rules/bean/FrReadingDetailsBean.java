/*
 * Holds one reading entry: name, identity, user image, status, audio, type and user id as
 * read-only strings, plus a playing flag. Only playing has a setter, so it is the one field a
 * caller can change after creation; it starts false.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrReadingDetailsBean implements Serializable {
    private String name;
    private String identity;
    private String userimg;
    private String status;
    private boolean playing;
    private String audio;
    private String type;
    private String userid;

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getAudio() {
        return audio;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }
}
