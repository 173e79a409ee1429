/*
 * Declares play, pause, continue, stop and seek, length and position queries, access to the
 * MediaPlayer, show and hide, and setters for a title and an image.
 */
package com.welvenia.basic.Interface;

import android.media.MediaPlayer;

/**
 * @ 音乐播放主接口
 */

public interface IMusicPlay {
    void playmusic(String path);
    void pausedPlay();
    void continuePlay();
    void stopPlay();
    int getDuration();
    int getCurrenPostion();
    void setDataSource(String path);
    MediaPlayer getMediaPlayer();
    void seekTo(int post);
    void show();
    void hide();
    void headTitle(String Title);
    void HeadImg(String imgurl);
}
