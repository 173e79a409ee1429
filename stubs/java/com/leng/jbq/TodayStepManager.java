// Stand-in for the step counter library com.leng.jbq: keeps the application the step service counts for.
package com.leng.jbq;

import android.app.Application;

public class TodayStepManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
