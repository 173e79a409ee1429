/*
 * Hosts audio playback for bound clients and watches for the close-system-dialogs broadcast.
 * onCreate registers a HomeWatcherReceiver for that broadcast, and onDestroy unregisters it.
 * onBind returns a new PlayMusicBinder. Its constructor registers it with FloatActionController
 * and puts a new player in the shared mediaPlayer field, which its playback methods use. onUnbind
 * stops that player and releases it.
 */
package com.dalsarex.welvenia.UI.Main.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dalsarex.welvenia.UI.Main.listener.IMusicPlay;
import com.dalsarex.welvenia.UI.Main.receiver.FloatActionController;
import com.dalsarex.welvenia.UI.Main.receiver.HomeWatcherReceiver;
import com.dalsarex.welvenia.Widget.FloatWindowManager;

import java.io.IOException;

/**
 * 连接服务activity 和service
 */

public class FloatMonkService extends Service {

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which Android broadcasts when system dialogs close,
     * for example on a Home key press.
     */
    private HomeWatcherReceiver mHomeKeyReceiver;
    private MediaPlayer mediaPlayer;
    @Override
    public void onCreate() {
        super.onCreate();
        mHomeKeyReceiver = new HomeWatcherReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, homeFilter);

        initWindowData();
    }

    private void initWindowData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHomeKeyReceiver != null) {
            unregisterReceiver(mHomeKeyReceiver);
        }
    }



    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
           return  new PlayMusicBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if(mediaPlayer!=null)
        {
           // stop is called only while a track is playing; release then frees the player whatever
           // state it is in.
           if(mediaPlayer.isPlaying())
           {
               mediaPlayer.stop();
           }
           mediaPlayer.release();
        }
        return super.onUnbind(intent);
    }


    class PlayMusicBinder extends Binder implements IMusicPlay
    {
        public PlayMusicBinder(){
            // The binder is handed to the FloatActionController singleton before its player
            // exists.
            FloatActionController.getInstance().registerCallLittleMonk(PlayMusicBinder.this);
            mediaPlayer=new MediaPlayer();
        }
        @Override
        public void seekTo(int post) {
            mediaPlayer.seekTo(post);

        }

        @Override
        public void playmusic(String path) {
            try {
                // reset returns the player to idle so a new source can be set after an earlier
                // track; prepare blocks until the source is ready.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // Failures are only printed, so the caller gets no sign that nothing is playing.
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
        @Override
        public void setDataSource(String path) {
            try {
                // Loads the track the same way as playmusic but does not start it; continuePlay
                // starts it later.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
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
            mediaPlayer.stop();
        }

        @Override
        public int getDuration() {
            // Returns 0 instead of throwing when there is no player; getCurrenPostion does the
            // same.
            int rtn=0;
            if(mediaPlayer!=null)
            {
                rtn=mediaPlayer.getDuration();
            }
            return rtn;
        }

        @Override
        public void headTitle(String Title) {

        }
        @Override
        public void HeadImg(String imgurl) {

        }
        @Override
        public int getCurrenPostion() {
            int rtn=0;
            if(mediaPlayer!=null)
            {
                rtn=mediaPlayer.getCurrentPosition();
            }
            return rtn;
        }

        @Override
        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }
        @Override
        public void show() {
            // Both calls go to static FloatWindowManager methods; the binder keeps no window
            // state.
            FloatWindowManager.show();
        }
        @Override
        public void hide() {
            FloatWindowManager.hide();
        }
    }
}
