/*
 * Stores the IMusicPlay from the bound binder on the StuMyApp singleton so other code can reach
 * the player; the cast works only for a binder in the same process, such as FloatMonkService's
 * PlayMusicBinder.
 */
package com.dalsarex.welvenia_student.mvp.main.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.welvenia.basic.Interface.IMusicPlay;
import com.dalsarex.welvenia_student.Application.StuMyApp;

public class MusicConnection implements ServiceConnection {
    private IMusicPlay imusicPlay;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        imusicPlay = (IMusicPlay) service;

        StuMyApp.getInstance().setImusicPlay(imusicPlay);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
