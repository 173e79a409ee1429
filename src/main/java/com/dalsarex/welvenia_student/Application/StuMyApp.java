package com.dalsarex.welvenia_student.Application;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IMusicPlay;

/**
 * The student module's part of the running application. It is not an Application of its own: the
 * one Application is the host's (a MyApp), and this singleton hands the module's state on to it.
 */
public class StuMyApp {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final StuMyApp instance = new StuMyApp();

    private StuMyApp() {
    }

    public static StuMyApp getInstance() {
        return instance;
    }

    /**
     * The music service binder, kept on the running MyApp so every module sees the same player.
     */
    public IMusicPlay getImusicPlay() {
        // Nothing is stored here; both the getter and the setter pass straight through to the
        // host's MyApp instance.
        return MyApp.getInstance().getImusicPlay();
    }

    public void setImusicPlay(IMusicPlay imusicPlay) {
        MyApp.getInstance().setImusicPlay(imusicPlay);
    }
}
