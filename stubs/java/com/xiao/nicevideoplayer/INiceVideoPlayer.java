// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer) INiceVideoPlayer: what a controller and the manager
// ask of a player.
package com.xiao.nicevideoplayer;

import java.util.Map;

public interface INiceVideoPlayer {
    void setUp(String url, Map<String, String> headers);

    void start();

    void start(long position);

    void restart();

    void pause();

    void seekTo(long pos);

    boolean isIdle();

    boolean isPlaying();

    boolean isPaused();

    boolean isCompleted();

    boolean isFullScreen();

    boolean isTinyWindow();

    long getDuration();

    long getCurrentPosition();

    void enterFullScreen();

    boolean exitFullScreen();

    void enterTinyWindow();

    boolean exitTinyWindow();

    void releasePlayer();

    void release();
}
