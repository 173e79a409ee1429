package com.welvenia.basic.Multimedia.bean;

import java.io.Serializable;

/**
 * One piece of audio for MusicPlayerManager: its id, name, cover picture, path (URL or file) and
 * the name of who made it.
 */
public class BaseAudioInfo implements Serializable {
    private long audioId;
    private String audioName;
    private String audioCover;
    /**
     * May be empty. playCurrent then reports onMusicPathInvalid and plays nothing.
     */
    private String audioPath;
    private String nickname;

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioCover() {
        return audioCover;
    }

    public void setAudioCover(String audioCover) {
        this.audioCover = audioCover;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
