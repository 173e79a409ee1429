/*
 * Starts a target activity from a given Context, optionally attaching a Bundle under the extra key
 * "bundle", then applies a transition animation right after the start. Each method first stores
 * the context in a shared static WeakReference and reads it back from there, so the context must
 * be an Activity for the casts to succeed. The variants differ in whether a result is requested,
 * whether the caller or its parent activity does the launch, and which animation pair is played.
 */
package com.dalsarex.welvenia.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalsarex.welvenia.R;

import java.lang.ref.WeakReference;

public class NewIntentUtil {
    /**
     * Overwritten at the start of every call and shared by all methods, so it holds only the most
     * recent caller's context.
     */
    private static WeakReference<Context> weakReference;

    //无参数的跳转
    public static void noParamtoNewActivity(Context context, Class activityClass) {

        // Plain start with no result expected; the animation call below casts the context, so
        // passing a non-Activity context throws.
        weakReference = new WeakReference<>(context);
        Intent intent = new Intent();
        intent.setClass(weakReference.get(), activityClass);
        weakReference.get().startActivity(intent);
        ((Activity)weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);  // 启动动画

    }

    //携带参数的跳转
    public static void ParamtoNewActivity(Context context, Class activityClass, Bundle bundle) {

        weakReference = new WeakReference<>(context);
        Intent intent = new Intent();
        intent.setClass(weakReference.get(), activityClass);

        // With a null bundle the intent carries no "bundle" extra, so the target activity must
        // cope with that extra being absent.
        if(bundle != null){

            intent.putExtra("bundle",bundle);
        }

        weakReference.get().startActivity(intent);
        ((Activity)weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);  // 启动动画

    }

    //携带参数的跳转
    public static void hasResultNewActivity(Context context, Class activityClass,int requestcode,Bundle bundle) {

        // Launches through getParent(), so the result is delivered to the parent activity rather
        // than the caller, and the caller must be embedded in a parent activity.
        weakReference = new WeakReference<>(context);
        Intent intent = new Intent();
        intent.setClass(weakReference.get(), activityClass);

        if(bundle != null){

            intent.putExtra("bundle",bundle);
        }

        ((Activity)weakReference.get()).getParent().startActivityForResult(intent,requestcode);
        ((Activity)weakReference.get()).getParent().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);  // 启动动画

    }
    //携带参数的跳转
    public static void haveResultNewActivity(Context context, Class activityClass,int requestcode,Bundle bundle) {

        // Same as the previous method, but the calling activity itself starts the target and
        // receives the result.
        weakReference = new WeakReference<>(context);
        Intent intent = new Intent();
        intent.setClass(weakReference.get(), activityClass);

        if(bundle != null){

            intent.putExtra("bundle",bundle);
        }

        ((Activity)weakReference.get()).startActivityForResult(intent,requestcode);
        ((Activity)weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);  // 启动动画

    }


    //携带参数的跳转
    public static void haveResultNewActivityDown(Context context, Class activityClass,int requestcode,Bundle bundle) {

        weakReference = new WeakReference<>(context);
        Intent intent = new Intent();
        intent.setClass(weakReference.get(), activityClass);
        if(bundle != null){

            intent.putExtra("bundle",bundle);
        }

        ((Activity)weakReference.get()).startActivityForResult(intent,requestcode);
        // Any activity class whose fully qualified name contains "AlbmWatcher" gets the zoom
        // animation, and every other class gets the slide-up pair.
        if(activityClass.getName().contains("AlbmWatcher")){
            ((Activity)weakReference.get()).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }else {
            ((Activity)weakReference.get()).overridePendingTransition(R.anim.up_in,R.anim.up_out);  // 启动动画
        }


    }



}
