/*
 * Publishes the service's binder, as an IMusicPlay, on the app singleton once the connection is
 * made.
 */
package com.welvenia.teach.android.course.mvp.Main.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IMusicPlay;

public class MusicConnection implements ServiceConnection {
    private IMusicPlay imusicPlay;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast needs the in-process binder object itself, such as PlayMusicBinder; a remote
        // proxy would fail it.
        imusicPlay = (IMusicPlay) iBinder;
        MyApp.getInstance().setImusicPlay(imusicPlay);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
