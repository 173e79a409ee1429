// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer) NiceVideoPlayerManager: the one player that plays now.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private INiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    /** Makes player the current one, releasing the one before. */
    public void setCurrentNiceVideoPlayer(INiceVideoPlayer player) {
        if (mVideoPlayer != player) {
            releaseNiceVideoPlayer();
            mVideoPlayer = player;
        }
    }

    public void suspendNiceVideoPlayer() {
        // Only isPlaying counts here; the library also pauses a player that is buffering while
        // playing.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
    }

    public void resumeNiceVideoPlayer() {
        if (mVideoPlayer != null && mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /** Leaves full screen or the tiny window if the current player is in one; true when it did. */
    public boolean onBackPressd() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isFullScreen()) {
                return mVideoPlayer.exitFullScreen();
            } else if (mVideoPlayer.isTinyWindow()) {
                return mVideoPlayer.exitTinyWindow();
            }
        }
        return false;
    }
}
