/*
 * Bound service that owns one MediaPlayer and exposes it to callers through PlayMusicBinder, an
 * IMusicPlay implementation. On Android O and later, both onCreate and onStartCommand promote the
 * service to the foreground with a notification. The binder's constructor creates the player on
 * the first bind. onUnbind releases the player and onRebind creates a new one, so the binder and
 * the service share the mediaPlayer field. A HomeWatcherReceiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main.service;

import android.app.Notification;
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
import com.dalsarex.welvenia_student.mvp.main.receiver.FloatActionController;
import com.dalsarex.welvenia_student.mvp.main.receiver.HomeWatcherReceiver;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.FloatWindowManager;

import java.io.IOException;

public class FloatMonkService extends Service {

    private HomeWatcherReceiver mHomeKeyReceiver;
    /**
     * Shared by the service and its binder, and null between onUnbind and onRebind; getDuration
     * and getCurrenPostion check for null because of that window.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startFG();
        }
        mHomeKeyReceiver = new HomeWatcherReceiver();
        // The system broadcasts ACTION_CLOSE_SYSTEM_DIALOGS when system dialogs close, for example
        // on a Home press; onDestroy unregisters the receiver so it does not leak.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver,intentFilter);
        initWindowData();
    }

    private void startFG(){
        NotificationBuilder builder = new NotificationBuilder(this);
        Notification notification = builder.buildNotification();
        // FLAG_AUTO_CANCEL clears the notification when it is tapped, and FLAG_INSISTENT repeats
        // its sound until it is cancelled or the notification window is opened.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
        // notify and startForeground use the same id, so they refer to one notification rather
        // than posting two.
        builder.getNotifyManager().notify(54880,notification);
        startForeground(54880,notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startFG();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it; it
        // runs again only when it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHomeKeyReceiver != null){
            unregisterReceiver(mHomeKeyReceiver);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The first bind makes a new binder, and that binder's constructor replaces mediaPlayer;
        // a bind after all clients unbound goes to onRebind instead.
        return new PlayMusicBinder();
    }

    private void initWindowData() {

    }

    class PlayMusicBinder extends Binder implements IMusicPlay {
        public PlayMusicBinder() {
            // Registers this binder with FloatActionController, which then holds a reference to
            // it; the assignment that follows puts a new player in the shared field.
            FloatActionController.getInstance().registerCallLittleMonk(this);
            mediaPlayer = new MediaPlayer();
        }

        public void seekTo(int progress) {
            mediaPlayer.seekTo(progress);
        }

        @Override
        public void playmusic(String path) {
            try {
                // reset returns the player to the idle state from any state so a new source can be
                // set; prepare blocks until the source is ready, and only then can start play it.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void HeadImg(String headImg) {
        }

        @Override
        public void headTitle(String headTitle) {
        }

        @Override
        public void setDataSource(String path) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                // Leaves the player prepared but not playing, so continuePlay can start it later;
                // this method catches only IOException, while playmusic also catches
                // IllegalStateException.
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
            mediaPlayer.start();
        }

        @Override
        public void stopPlay() {
            // A stopped player has to be prepared again before start; playmusic and setDataSource
            // do this through reset and prepare.
            mediaPlayer.stop();
        }

        @Override
        public int getDuration() {
            int duration = 0;
            if (null != mediaPlayer) {
                duration = mediaPlayer.getDuration();
            }
            return duration;
        }

        @Override
        public int getCurrenPostion() {
            int currenPostion = 0;
            if (null != mediaPlayer) {
                currenPostion = mediaPlayer.getCurrentPosition();
            }
            return currenPostion;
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

        // Passing true also removes the notification that startFG posted.
        stopForeground(true);

        super.onUnbind(intent);
        // Returning true makes the system call onRebind, rather than onBind, when the next client
        // binds.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        mediaPlayer = new MediaPlayer();
    }


}
