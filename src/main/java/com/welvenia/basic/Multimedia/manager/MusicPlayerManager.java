/*
 * Plays a list of BaseAudioInfo one entry after another through one lazily created MediaPlayer,
 * held by the single instance from getInstance. startPlayMusic copies the list and calls
 * playCurrent, which resets the player, wires its callbacks and prepares it asynchronously.
 * onPrepared then calls play, and completion moves on to the next entry when there is one or loop
 * is set. Every state change goes through setState, which tells all event listeners; while
 * playing, a ticker on the main looper reports progress each second. unInitialize frees the player
 * and drops the listeners, onStop stops the current audio, and onReset also forgets the list.
 */
package com.welvenia.basic.Multimedia.manager;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welvenia.basic.Multimedia.bean.BaseAudioInfo;
import com.welvenia.basic.Multimedia.listener.MusicInitializeCallBack;
import com.welvenia.basic.Multimedia.listener.MusicPlayerEventListener;
import com.welvenia.basic.Multimedia.listener.MusicPlayerInfoListener;
import com.welvenia.basic.Multimedia.model.MusicPlayerConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's audio player (one for the whole app, on Android's MediaPlayer): plays a list of
 * BaseAudioInfo from a given index and reports state, length and position to its listeners (see
 * MusicPlayerEventListener for the states). With loop on it goes round the list.
 */
public class MusicPlayerManager {
    /**
     * Numbered the same way as the states in MusicPlayerEventListener; seekTo and getDurtion rely
     * on PREPARED, PLAYING and PAUSED being 2 to 4 in order.
     */
    public static final int STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_PLAYING = 3,
            STATE_PAUSED = 4, STATE_ERROR = 5;
    /**
     * Created on first getInstance call and kept for the whole process.
     */
    private static MusicPlayerManager instance;

    /**
     * Bound to the main looper, so the ticker always runs on the main thread, whichever thread
     * posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Grows through addOnPlayerEventListener and is only emptied by unInitialize.
     */
    private final List<MusicPlayerEventListener> eventListeners = new ArrayList<>();
    private MusicPlayerInfoListener infoListener;
    private MusicPlayerConfig config = MusicPlayerConfig.Build();
    /**
     * Created in playCurrent and set back to null only by unInitialize after release.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A private copy, so changes to the caller's list do not shift index.
     */
    private List<BaseAudioInfo> audios = new ArrayList<>();
    private int index;
    private int state = STATE_IDLE;
    /**
     * Last percent from the buffering listener, used by the ticker to estimate buffered ms.
     */
    private int bufferPercent;
    private boolean loop;
    private boolean notificationEnable;
    private boolean lockForeground;
    private int playerModel;

    /**
     * Reposts itself every 1000 ms while state is PLAYING; once the state changes, the next run
     * stops the chain. For example, total 200000 ms with bufferPercent 40 reports a buffered part
     * of 80000 ms; total is a long, so the product does not overflow int.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && state == STATE_PLAYING) {
                long total = mediaPlayer.getDuration();
                for (MusicPlayerEventListener listener : eventListeners) {
                    listener.onTaskRuntime(total, mediaPlayer.getCurrentPosition(), total * bufferPercent / 100, bufferPercent);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    public MusicPlayerManager init(Context context) {
        return this;
    }

    /**
     * The player needs no service here, so it is ready at once.
     */
    public void initialize(Activity activity, MusicInitializeCallBack callBack) {
        // The callback runs at once on the calling thread, before initialize returns.
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * Stops and frees the player when the screen that used it goes away.
     */
    public void unInitialize(Activity activity) {
        // The ticker is removed before release so it cannot call a freed player.
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Listeners are cleared before setState, so nobody receives this IDLE notice.
        eventListeners.clear();
        infoListener = null;
        setState(STATE_IDLE, null);
    }

    public MusicPlayerManager setMusicPlayerConfig(MusicPlayerConfig config) {
        this.config = config;
        // Reads from the new config, so config must not be null.
        playerModel = config.getDefaultPlayModel();
        return this;
    }

    public MusicPlayerManager setNotificationEnable(boolean enable) {
        notificationEnable = enable;
        return this;
    }

    public MusicPlayerManager setLockForeground(boolean lock) {
        lockForeground = lock;
        return this;
    }

    public MusicPlayerManager setPlayInfoListener(MusicPlayerInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public MusicPlayerManager setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public void setPlayerModel(int model) {
        playerModel = model;
        for (MusicPlayerEventListener listener : eventListeners) {
            // Every listener gets mode config 0 with the new model and success set to true.
            listener.onPlayerConfig(0, model, true);
        }
    }

    public void addOnPlayerEventListener(MusicPlayerEventListener listener) {
        // Null and an already added listener are ignored, so each listener is called at most once
        // per event.
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * Plays audios[index] (the list is kept for what follows).
     */
    public void startPlayMusic(List<BaseAudioInfo> audios, int index) {
        // A null list or an index outside 0 to size-1 returns without any callback and leaves the
        // current playback alone.
        if (audios == null || index < 0 || index >= audios.size()) {
            return;
        }
        this.audios = new ArrayList<>(audios);
        this.index = index;
        playCurrent();
    }

    private void playCurrent() {
        final BaseAudioInfo info = audios.get(index);
        // Null or empty path: listeners get onMusicPathInvalid, the state stays as it was and no
        // later entry is tried.
        if (TextUtils.isEmpty(info.getAudioPath())) {
            for (MusicPlayerEventListener listener : eventListeners) {
                listener.onMusicPathInvalid(info, 0);
            }
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // MediaPlayer only accepts setDataSource in its idle state, and reset puts a reused player
        // back there.
        mediaPlayer.reset();
        // The listeners are set again for each entry so they capture this entry's info.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // PREPARED is set first because play() accepts only PREPARED or PAUSED.
                setState(STATE_PREPARED, null);
                for (MusicPlayerEventListener listener : eventListeners) {
                    listener.onPrepared(mp.getDuration());
                    listener.onPlayMusiconInfo(info, 0);
                }
                if (infoListener != null) {
                    infoListener.onPlayMusiconInfo(info, 0);
                }
                play();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // Stored for the ticker's buffered estimate.
                bufferPercent = percent;
                for (MusicPlayerEventListener listener : eventListeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                for (MusicPlayerEventListener listener : eventListeners) {
                    listener.onInfo(what, extra);
                }
                // Returning false marks the info as not handled.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops ticks from the finished entry before anything new starts.
                handler.removeCallbacks(ticker);
                if (index + 1 < audios.size() || loop) {
                    // With loop on, the last entry wraps to the first: for size 3 and index 2 this
                    // gives (2 + 1) % 3 = 0.
                    index = (index + 1) % audios.size();
                    playCurrent();
                } else {
                    setState(STATE_IDLE, null);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(ticker);
                setState(STATE_ERROR, "播放失败(" + what + "," + extra + ")");
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener and no next entry starts.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(info.getAudioPath());
            // PREPARING is set only after setDataSource succeeds; prepareAsync returns at once and
            // onPrepared comes later.
            setState(STATE_PREPARING, null);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // Both exceptions end in ERROR without trying another entry.
            setState(STATE_ERROR, "音频地址无效");
        }
    }

    /**
     * Starts or continues the current audio.
     */
    public void play() {
        // Calls during PREPARING do nothing; onPrepared calls play itself once the player is
        // ready.
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_PAUSED)) {
            mediaPlayer.start();
            setState(STATE_PLAYING, null);
            // Removed before posting so only one ticker chain runs; post makes the first report
            // come at once.
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }

    public void pause() {
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            // Ticks stop before the PAUSED notice goes out.
            handler.removeCallbacks(ticker);
            setState(STATE_PAUSED, null);
        }
    }

    public void seekTo(long position) {
        // Seeks only in PREPARED, PLAYING or PAUSED (2 to 4); the position is cut to int ms.
        if (mediaPlayer != null && state >= STATE_PREPARED && state <= STATE_PAUSED) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getDurtion() {
        // Returns 0 outside PREPARED to PAUSED.
        return mediaPlayer != null && state >= STATE_PREPARED && state <= STATE_PAUSED ? mediaPlayer.getDuration() : 0;
    }

    public void onStop() {
        handler.removeCallbacks(ticker);
        // stop is called only in states where MediaPlayer allows it; the player object is kept,
        // and startPlayMusic resets it for the next use.
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_PREPARED)) {
            mediaPlayer.stop();
        }
        setState(STATE_IDLE, null);
    }

    public void onReset() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // Forgets the list and index, so only a new startPlayMusic can play again.
        audios = new ArrayList<>();
        index = 0;
        setState(STATE_IDLE, null);
    }

    private void setState(int state, String message) {
        this.state = state;
        // Loops over a copy so a listener that adds listeners during its call does not break the
        // iteration.
        for (MusicPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onMusicPlayerState(state, message);
        }
    }
}
