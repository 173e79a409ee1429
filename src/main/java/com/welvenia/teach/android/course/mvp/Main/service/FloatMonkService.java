/*
 * Plays music for bound clients and, on API 26 and up, keeps itself in the foreground with a
 * notification. Each client call goes through a PlayMusicBinder to the single mediaPlayer field
 * owned by the service: the first bind creates the player, the last unbind releases and nulls it,
 * and a rebind creates a new one. A HomeWatcherReceiver listens for ACTION_CLOSE_SYSTEM_DIALOGS
 * from onCreate until onDestroy unregisters it.
 */
package com.welvenia.teach.android.course.mvp.Main.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.welvenia.basic.Base.builder.NotificationBuilder;
import com.welvenia.basic.Interface.IMusicPlay;
import com.welvenia.teach.android.course.Widget.FloatWindowManager;
import com.welvenia.teach.android.course.mvp.Main.receiver.FloatActionController;
import com.welvenia.teach.android.course.mvp.Main.receiver.HomeWatcherReceiver;

import java.io.IOException;

public class FloatMonkService extends Service {
    private HomeWatcherReceiver mHomeKeyReceiver;
    /**
     * Null between the last unbind and the next rebind, which is why getDuration and
     * getCurrenPostion fall back to 0.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startFG();
        }
        mHomeKeyReceiver = new HomeWatcherReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, filter);
        initWindowData();//数据初始化
    }


    /**
     * Both calls use id 54880, so the foreground service owns the notification it has just posted,
     * and stopForeground(true) in onUnbind removes that notification.
     */
    private void startFG() {
        NotificationBuilder builder = new NotificationBuilder(this);
        Notification notification = builder.buildNotification();
        notification.flags = 20;
        NotificationManager manager = builder.getNotifyManager();
        manager.notify(54880, notification);
        startForeground(54880, notification);
    }

    private void initWindowData() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeated on each start request; reusing the same id updates one notification instead
            // of adding another.
            startFG();
        }
        // The system will not recreate the service after killing it unless start intents are still
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHomeKeyReceiver != null)
            unregisterReceiver(mHomeKeyReceiver);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The first bind builds a new binder, which registers itself with FloatActionController
        // and replaces mediaPlayer with a fresh one; a bind after all clients unbound goes to
        // onRebind instead.
        return new PlayMusicBinder();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the player when the last client unbinds; a fresh one is made in onRebind.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        this.stopForeground(true);
        super.onUnbind(intent);
        // Returning true routes the next bind to onRebind.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        // The binder cached from the first bind keeps serving clients and now reaches this new
        // player through the shared field.
        mediaPlayer = new MediaPlayer();
    }

    class PlayMusicBinder extends Binder implements IMusicPlay {

        public PlayMusicBinder() {
            FloatActionController.getInstance().registerCallLittleMonk(this);//注册监听
            mediaPlayer = new MediaPlayer();
        }

        @Override
        public void headTitle(String name) {
        }

        @Override
        public void HeadImg(String imgUrl) {
        }

        @Override
        public void seekTo(int progress) {
            mediaPlayer.seekTo(progress);
        }

        @Override
        public void playmusic(String url) {
            try {
                // reset puts the player back in the idle state that setDataSource requires;
                // prepare then loads synchronously, blocking the calling thread until the source
                // is ready.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // Failures are only printed, so the caller gets no signal and the player stays in
                // whatever state the failing step left it.
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setDataSource(String url) {
            try {
                // Same reset and prepare as playmusic but without start; here an
                // IllegalStateException is not caught and reaches the caller.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void pausedPlay() {
            mediaPlayer.pause();
        }

        @Override
        public void continuePlay() {
            // Resumes after pausedPlay or setDataSource; after stopPlay the player must be
            // prepared again through playmusic or setDataSource before this can start it.
            mediaPlayer.start();
        }

        @Override
        public void stopPlay() {
            mediaPlayer.stop();
        }

        @Override
        public int getDuration() {
            return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public int getCurrenPostion() {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        @Override
        public void show() {
            FloatWindowManager.show();
        }

        @Override
        public void hide() {
            FloatWindowManager.hide();
        }


    }


}
