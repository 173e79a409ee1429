// Stand-in for PictureSelector fork (com.luck.picture.lib) utils MusicPlayUtils: plays one audio URL on
// MediaPlayer, follows it on a SeekBar and reports progress to a listener.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

public class MusicPlayUtils {
    public interface MusicPlayUpdateListener {
        /** positions in ms */
        void musicPlayUpdate(int currentPosition, int duration);

        void musicPlayOver();
    }

    private final Context context;
    private final String url;
    private final SeekBar seekBar;
    private final MusicPlayUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private int interval = 500;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                if (listener != null) {
                    listener.musicPlayUpdate(player.getCurrentPosition(), player.getDuration());
                }
                if (player.isPlaying()) {
                    handler.postDelayed(this, interval);
                }
            }
        }
    };

    public MusicPlayUtils(Context context, String url, SeekBar seekBar, MusicPlayUpdateListener listener) {
        this.context = context;
        this.url = url;
        this.seekBar = seekBar;
        this.listener = listener;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser && player != null && prepared) {
                        player.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
    }

    /**
     * Prepares the URL and starts it.
     *
     * @param updateMs how often progress is reported
     * @param seekTo   start position in ms, -1 from the beginning
     * @param paused   true to prepare without starting
     */
    public void initPlay(int updateMs, final int seekTo, final boolean paused) {
        this.interval = updateMs > 0 ? updateMs : 500;
        release();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (seekTo > 0) {
                    mp.seekTo(seekTo);
                }
                if (!paused) {
                    playAudio(-1);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(ticker);
                if (listener != null) {
                    listener.musicPlayOver();
                }
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts (seekTo ms, or -1 where it stands). */
    public void playAudio(int seekTo) {
        if (player == null) {
            initPlay(interval, seekTo, false);
            return;
        }
        if (!prepared) {
            return;
        }
        if (seekTo >= 0) {
            player.seekTo(seekTo);
        }
        player.start();
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void playOrPause() {
        if (player == null || !prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(ticker);
        } else {
            playAudio(-1);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void onDestroy() {
        release();
    }
}
