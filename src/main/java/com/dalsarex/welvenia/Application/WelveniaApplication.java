package com.dalsarex.welvenia.Application;

import com.welvenia.basic.Application.MyApp;

/**
 * The host's Application (the one the manifest names); all state lives in MyApp.
 */
public class WelveniaApplication extends MyApp {

    public static WelveniaApplication getInstance() {
        // The cast holds only while the running Application is this class; any other subclass of
        // MyApp throws ClassCastException here.
        return (WelveniaApplication) MyApp.getInstance();
    }
}
