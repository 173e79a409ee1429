/*
 * Plays one audio path at a time inside a bound Android service and reports the playback time to a
 * client. A client binds, casts the result of MediaplayerBinder.getService() to this class,
 * registers listeners, then calls play, pause or stop. play prepares the path asynchronously, and
 * the prepared callback starts playback and a one-second Timer. The Timer posts to a Handler,
 * which formats the position with calculateTime and passes it to OnTimeProgressListener. The
 * fields isPause, timer and timerTask are shared by these callbacks, and each start or stop of
 * playback cancels the timer first.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MediaplayerBinderService extends Service {
    /**
     * Set by pause and cleared by stop, onPrepared and a resume; while true, play resumes the
     * current source and ignores its path argument.
     */
    private boolean isPause = false;

    private MediaPlayer mediaPlayer;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Built when the service is constructed, so it posts to that thread's looper, the main thread
     * for a framework-created service; progress callbacks run there, not on the Timer thread.
     */
    private MyHandler handler = new MyHandler();
    private MediaplayerBinder mediaplayerBinder = new MediaplayerBinder();

    /**
     * 绑定
     */
    public class MediaplayerBinder extends Binder {
        /**
         * Returns the type Service, so callers must cast to MediaplayerBinderService to reach
         * play, pause and the listener setters.
         */
        public Service getService() {
            return MediaplayerBinderService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YLWLog.d("MediaPlayerBService,OnCreate");
        initMediaPlayer();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        YLWLog.d("MediaPlayerBService,onBind");
        return mediaplayerBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        YLWLog.d("MediaPlayerBService,onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YLWLog.d("MediaPlayerBService,onDestroy");
        cancelUpdateProgressTimer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        this.stopSelf();
    }

    /**
     * 初始化MediaPlayer
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Sets half volume on both channels; the partial wake lock keeps the CPU running during
        // playback and needs the WAKE_LOCK permission.
        mediaPlayer.setVolume(0.5f, 0.5f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs once the prepareAsync call from play finishes; playback starts here, not in
                // play.
                mediaPlayer.start();
                isPause = false;
                // Cancelling nulls timer and timerTask, so the checks below always build new ones,
                // as a cancelled Timer cannot be scheduled again.
                cancelUpdateProgressTimer();

                if (timer == null) {
                    timer = new Timer();
                }
                if (timerTask == null) {
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                handler.sendEmptyMessage(155);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                }
                // The first tick comes at once, then one every 1000 ms until cancelled.
                timer.schedule(timerTask, 0, 1000);

            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Reset returns the player to idle so a later play can set a source. Returning
                // false makes MediaPlayer also call the completion listener, so
                // completePlayListener is notified after an error too.
                mp.reset();
                cancelUpdateProgressTimer();
                ToastUtil.showLogToast(MyApp.getInstance().getContext(), "播放错误");
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                cancelUpdateProgressTimer();
                if (completePlayListener != null) {
                    completePlayListener.onComplete();
                }
            }
        });
    }

    /**
     * 播放
     *
     * @param path
     */
    public void play(String path) {
        try {
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            // A paused player resumes from its position; any other state reloads the path.
            if (isPause) {
                mediaPlayer.start();
                isPause = false;
                startUpdateProgressTimer();
            } else {
                // Reset clears any previous source before setDataSource; a bad path throws here,
                // is only printed, and leaves the player idle.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Ticks stop first so nothing is reported while paused; isPause then makes the next play
        // resume rather than reload.
        cancelUpdateProgressTimer();
        mediaPlayer.pause();
        isPause = true;
    }

    /**
     * 停止
     */
    public void stop() {
        cancelUpdateProgressTimer();
        // Playing, paused or still preparing, the player is reset; isPause is cleared so the
        // next play() loads its path.
        mediaPlayer.reset();
        isPause = false;
    }

    private void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(155);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    public CompletePlayListener completePlayListener;

    public void setCompletePlayListener(CompletePlayListener completePlayListener) {
        this.completePlayListener = completePlayListener;
    }

    public interface CompletePlayListener {
        void onComplete();
    }

    public OnTimeProgressListener onTimeProgressListener;

    public void setOnTimeProgressListener(OnTimeProgressListener onTimeProgressListener) {
        this.onTimeProgressListener = onTimeProgressListener;
    }

    public interface OnTimeProgressListener {
        void onProgress(String text);
    }

    /**
     * 取消定时器
     */
    protected void cancelUpdateProgressTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive while the player is not playing are dropped.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPlayDuration = mediaPlayer.getCurrentPosition();
                // Milliseconds are truncated to whole seconds, e.g. 75900 ms gives 75 and then
                // "01:15".
                String currentPlayTime = calculateTime(currentPlayDuration / 1000);
                System.out.println("currentPlayTime==：" + currentPlayTime);
                if (onTimeProgressListener != null) {
                    onTimeProgressListener.onProgress(currentPlayTime);
                }
            }
        }
    }

    /**
     * Pads minutes and seconds to two digits each without capping minutes at 59, e.g. 7 gives
     * "00:07", 75 gives "01:15" and 3725 gives "62:05".
     */
    public String calculateTime(int duration) {
        String resultText = "";//Used to return results
        if (duration >= 60) {
            //Calculate minutes
            int minute = duration / 60;
            //Calculation seconds
            int second = duration % 60;
            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    resultText = "0" + minute + ":" + "0" + second;
                } else {
                    resultText = "0" + minute + ":" + second;
                }
            } else {
                if (second >= 0 && second < 10) {
                    resultText = minute + ":" + "0" + second;
                } else {
                    resultText = minute + ":" + second;
                }
            }
        } else if (duration < 60) {
            if (duration >= 0 && duration < 10) {
                resultText = "00:" + "0" + duration;
            } else {
                resultText = "00:" + duration;
            }
        }
        return resultText;
    }
}
