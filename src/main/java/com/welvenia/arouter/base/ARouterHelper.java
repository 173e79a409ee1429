package com.welvenia.arouter.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Opens screens and finds services by ARouter path. init registers the modules' route tables
 * itself (on a device ARouter's build plug-in does that), ARouter's own table (its interceptor
 * service) included.
 */
public class ARouterHelper {
    /**
     * Prefix of the class names ARouter's processor generates. A table's name is this prefix plus
     * kind plus module, for example ...ARouter$$Root$$app.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /**
     * Only these modules get their tables registered by init. The routes of a module left out here
     * cannot be found.
     */
    private static final String[] MODULES = {"arouterapi", "app", "courseModule", "homeschool", "studentAdmin", "teachManageModule"};
    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final ARouterHelper INSTANCE = new ARouterHelper();

    public static ARouterHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the Root and Providers tables of each module in the build, then starts ARouter. The
     * tables come first: starting looks up ARouter's interceptor service in them.
     */
    public static void init(Application app) {
        try {
            // register is not public in LogisticsCenter, hence the reflection. If it is renamed or
            // its signature changes, init throws IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : MODULES) {
                for (String kind : new String[]{"Root$$", "Providers$$"}) {
                    String name = ROUTES + kind + module;
                    try {
                        // The class is checked first, so a module whose table is absent from this
                        // build is skipped rather than stopping start-up.
                        Class.forName(name);
                    } catch (ClassNotFoundException e) {
                        continue; // table not in this build
                    }
                    register.invoke(null, name);
                }
            }
        } catch (Exception e) {
            // Any reflection failure stops start-up here, before ARouter is started without its
            // tables.
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
        ARouter.init(app);
    }

    public void build(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void build(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public void build(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }

    public void build(String path, String key, int value) {
        ARouter.getInstance().build(path).withInt(key, value).navigation();
    }

    /** Opens the screen for a result: it answers in activity's onActivityResult with requestCode. */
    public void build(Activity activity, String path, Bundle bundle, int requestCode) {
        // activity must be an Activity, not a plain context, for the result to come back.
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /** The service registered under path, or null when there is none. */
    public Object buildService(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
