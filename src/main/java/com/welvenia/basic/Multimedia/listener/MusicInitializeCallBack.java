package com.welvenia.basic.Multimedia.listener;

/**
 * Told when MusicPlayerManager is ready to play.
 */
public interface MusicInitializeCallBack {
    void onSuccess();
}
