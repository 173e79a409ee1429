package com.welvenia.basic.Multimedia.Interface;

/**
 * Play state callbacks: againPlay resumes after pause, while play starts playback.
 */
public interface MusicPlayPauseListener {
    void pause();      //暂停
    void againPlay();  //恢复暂停
    void play();
}
