/*
 * When the service connects, casts its binder to IMusicPlay and stores it on the MyApp singleton
 * for other code to use. Disconnection leaves that stored reference in place.
 */
package com.dalsarex.welvenia.UI.Main.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.UI.Main.listener.IMusicPlay;

/**
 * @ connection mediaplay
 */

public class MusicConnection  implements ServiceConnection {

    private  IMusicPlay imusicPlay;
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        imusicPlay = (IMusicPlay)service;
        MyApp.getInstance().setImusicPlay(imusicPlay);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
