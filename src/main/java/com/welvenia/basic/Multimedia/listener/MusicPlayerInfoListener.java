package com.welvenia.basic.Multimedia.listener;

import com.welvenia.basic.Multimedia.bean.BaseAudioInfo;

/**
 * Told which audio MusicPlayerManager starts playing.
 */
public interface MusicPlayerInfoListener {
    void onPlayMusiconInfo(BaseAudioInfo audioinfo, int curDuration);
}
