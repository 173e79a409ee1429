/*
 * Plays one audio source at a time in a bound service and reports the playback position once per
 * second. Clients bind, cast getService() to this class, call play, pause and stop, and register
 * completion and progress listeners. play either resumes a paused source or resets the player and
 * prepares the new path asynchronously. The prepared callback starts playback and schedules a
 * Timer that sends message 155 each second to MyHandler, which formats the position and passes it
 * to the progress listener. Pause, stop, errors and completion each cancel that timer.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放服务
 */

public class MediaplayerBinderService extends Service {

    /**
     * Created in onCreate and released and nulled in onDestroy; play re-creates it through
     * initMediaPlayer when it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only between pause and the next play, stop or prepared callback; play uses it to choose
     * between resuming and reloading.
     */
    private boolean isPause = false;
    private String currentPath = null;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Created with the service on its main thread, so messages sent from the Timer thread are
     * handled on that thread.
     */
    private MyHandler handler = new MyHandler();
    private MediaplayerBinder mediaplayerBinder = new MediaplayerBinder();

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
        // The null check keeps onDestroy from failing when the player was never created or was
        // already released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopSelf();
    }


    //初始化播放器
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(0.5f, 0.5f);//设置音量
        mediaPlayer.setLooping(false);//是否循环播放
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);//设置后台播放
        //设置准备监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins here rather than in play, because play only calls prepareAsync.
                mediaPlayer.start();
                isPause = false;
                // Cancelling first discards any timer left from an earlier source so only one task
                // ticks; cancel nulls both fields, so a fresh Timer and task are always built
                // below.
                cancelUpdateProgressTimer();//先取消时间进度调度
                if (timer == null) {
                    timer = new Timer();
                }
                if (timerTask == null) {
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                handler.sendEmptyMessage(155);//发送指定Message对象到消息队列中
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                }
                // Fires immediately and then every 1000 ms; the task only sends a message, so the
                // player is read on the handler's thread.
                timer.schedule(timerTask, 0,1000);// 立即开始，每隔1秒重复执行
            }
        });
        //设置出错（异常）监听
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Reset returns the player to idle so the next play can set a new source;
                // returning false makes MediaPlayer also invoke the completion listener.
                mediaPlayer.reset();
                cancelUpdateProgressTimer();//先取消时间进度调度
                ToastUtil.showLogToast(MyApp.getInstance().getContext(), "播放错误");
                return false;
            }
        });

        //设置播放完成监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                cancelUpdateProgressTimer();//先取消时间进度调度
                if (completePlayListener != null) {
                    completePlayListener.onComplete();
                }
            }
        });
    }


    /**
     * 播放
     */
    public void play(String path) {
        try {
            if (mediaPlayer == null) {//如果mediaPlayer为空先初始化再调用start()
                initMediaPlayer();
            }
            // Resumes without reloading when paused and the path is null or equals currentPath:
            // pausing on "a.mp3" then calling play("a.mp3") continues in place, while
            // play("b.mp3") resets and prepares b.mp3.
            if (isPause && (path == null || path.equals(currentPath))) {
                mediaPlayer.start();
                isPause = false;
            } else {
                isPause = false;
                currentPath = path;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path); //设置路径来源
                mediaPlayer.prepareAsync(); //开始异步准备（异步准备不会阻塞UI现场）
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Unlike play, this does not re-create the player, so it requires mediaPlayer to be
        // non-null.
        cancelUpdateProgressTimer();//先取消时间进度调度
        mediaPlayer.pause();
        isPause = true;
    }

    /**
     * 停止播放
     */
    public void stop() {
        cancelUpdateProgressTimer();//先取消时间进度调度
        // The player is reset only when playing or paused, otherwise left as is; isPause is
        // cleared either way.
        if (mediaPlayer.isPlaying() || isPause) {
            mediaPlayer.reset();
        }
        isPause = false;
    }


    /**
     * 播放完成监听
     **/
    public CompletePlayListener completePlayListener;

    public interface CompletePlayListener {
        public void onComplete();
    }


    /**
     * 设置播放完成监听
     **/
    public void setCompletePlayListener(CompletePlayListener completePlayListener) {
        this.completePlayListener = completePlayListener;
    }


    /**
     * 播放器Service与activity交互的Binder
     */
    public class MediaplayerBinder extends Binder {
        /**
         * Returns the instance typed as Service, so callers must cast to MediaplayerBinderService
         * to reach play and the listener setters.
         */
        public Service getService() {
            return MediaplayerBinderService.this;
        }
    }


    /**
     * 播放进度监听
     **/
    public OnTimeProgressListener onTimeProgressListener;

    public interface OnTimeProgressListener {
        public void onProgress(String progress);
    }


    public void setOnTimeProgressListener(OnTimeProgressListener onTimeProgressListener) {
        this.onTimeProgressListener = onTimeProgressListener;
    }


    /**
     * Each reference is nulled after cancel, so repeated calls do nothing and the next schedule
     * must build a new Timer.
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


    /**
     * 计算时间显示规则
     */
    public String calculateTime(int time) {
        // Formats whole seconds as mm:ss with zero padding: 65 gives minute 1 and second 5, so
        // "01:05"; 9 gives "00:09"; minutes are not capped, so 6000 gives "100:00".
        String timeStr = "";
        if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    timeStr = "0" + minute + ":0" + second;
                } else {
                    timeStr = "0" + minute + ":" + second;
                }
            } else {
                if (second >= 0 && second < 10) {
                    timeStr = minute + ":0" + second;
                } else {
                    timeStr = minute + ":" + second;
                }
            }
        } else if (time < 60) {
            int second = time;
            if (second >= 0 && second < 10) {
                timeStr = "00:0" + second;
            } else {
                timeStr = "00:" + second;
            }
        }
        return timeStr;
    }


    //定时刷新播放进度的Handler
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message code is not checked; ticks arriving while paused or after an error are
            // ignored because isPlaying is false.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();   //获取当前播放位置
                // The position is in milliseconds and is truncated to whole seconds before
                // formatting, so 65999 ms shows as "01:05".
                String currentPlayTime = calculateTime(position / 1000);   //时间规则
                System.out.println("currentPlayTime==：" + currentPlayTime);
                if (onTimeProgressListener != null) {
                    onTimeProgressListener.onProgress(currentPlayTime);
                }
            }
        }
    }
}
