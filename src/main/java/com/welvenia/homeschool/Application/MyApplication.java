package com.welvenia.homeschool.Application;

import com.welvenia.basic.Application.MyApp;

/**
 * The homeschool module's entry to the running Application: one Application runs (the host's, a MyApp),
 * and this class hands it out; it is not an Application of its own.
 */
public class MyApplication {

    /**
     * Private, so nothing can create an instance; the class only forwards to MyApp.
     */
    private MyApplication() {
    }

    public static MyApp getInstance() {
        return MyApp.getInstance();
    }

    /**
     * Same result as getInstance; both return the single running MyApp.
     */
    public static MyApp getApp() {
        return MyApp.getInstance();
    }
}
