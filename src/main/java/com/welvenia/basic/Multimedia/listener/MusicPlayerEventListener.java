package com.welvenia.basic.Multimedia.listener;

import com.welvenia.basic.Multimedia.bean.BaseAudioInfo;

/**
 * What MusicPlayerManager reports while it plays. Player states: 0 ended or not started,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 error. Times are in ms.
 */
public interface MusicPlayerEventListener {
    void onMusicPlayerState(int playerState, String errorMsg);

    void onPrepared(long totalDurtion);

    /**
     * percent is 0–100. The manager keeps it to work out the buffered length in onTaskRuntime.
     */
    void onBufferingUpdate(int percent);

    void onInfo(int what, int extra);

    void onPlayMusiconInfo(BaseAudioInfo audioinfo, int curDuration);

    /** Every second while playing: length, position, buffered part and buffered percent. */
    void onTaskRuntime(long totalDurtion, long currentDurtion, long bufferDurtion, int percent);

    void onPlayerConfig(int modeConfig, int settingValue, boolean isSetSuccess);

    /**
     * Called instead of playing when the audio's path is empty. curDuration is then 0.
     */
    void onMusicPathInvalid(BaseAudioInfo audioinfo, int curDuration);
}
