/*
 * Static helpers that start an Activity from a given Context, optionally pass a Bundle under the
 * extra key "bundle", and apply a transition animation. Each call stores the context in one shared
 * static WeakReference and reads it back at once, so the field only ever holds the latest caller.
 * Every method casts the context to Activity, so callers must pass an Activity. The receiving
 * screen reads its data with getBundleExtra("bundle").
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvenia.basic.R;

import java.lang.ref.WeakReference;

public class NewIntentUtil {
    private static WeakReference<Context> weakReference;

    /**
     * 跳转Activity,不传递参数
     */
    public static void noParamtoNewActivity(Context context, Class clazz) {
        // The reference is dereferenced right after it is set, while the caller still holds a
        // strong reference to the context.
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        weakReference.get().startActivity(it);
        ((Activity) weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

    }

    /**
     * 跳转Activity,传递1个Bundle参数
     */
    public static void ParamtoNewActivity(Context context, Class clazz, Bundle bundle) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            // All helpers use this one key, so a target can read the bundle the same way whichever
            // helper started it.
            it.putExtra("bundle", bundle);
        }
        weakReference.get().startActivity(it);
        ((Activity) weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

    }

    /**
     * Starts the target through the caller's parent Activity, so the result is delivered to the
     * parent. The caller must be an embedded child Activity, because getParent() returns null
     * otherwise.
     */
    public static void hasResultNewActivity(Context context, Class clazz, int requestCode, Bundle bundle) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            it.putExtra("bundle", bundle);
        }
        ((Activity) weakReference.get()).getParent().startActivityForResult(it, requestCode);
        ((Activity) weakReference.get()).getParent().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }

    /**
     * Same as hasResultNewActivity, except that the caller itself starts the target and receives
     * the result.
     */
    public static void haveResultNewActivity(Context context, Class clazz, int requestCode, Bundle bundle) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            it.putExtra("bundle", bundle);
        }
        ((Activity) weakReference.get()).startActivityForResult(it, requestCode);
        ((Activity) weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

    }

    public static void startMainActivity(Context context, Class clazz, int requestCode, Bundle bundle) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        // If the target is already in the task, the activities above it are closed. The existing
        // instance then gets the intent through onNewIntent instead of being recreated.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            it.putExtra("bundle", bundle);
        }
        ((Activity) weakReference.get()).startActivityForResult(it, requestCode);
        ((Activity) weakReference.get()).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

    }

    public static void haveResultNewActivityDown(Context context, Class clazz, int requestCode, Bundle bundle) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            it.putExtra("bundle", bundle);
        }
        ((Activity) weakReference.get()).startActivityForResult(it, requestCode);
        // Targets whose class name contains "AlbmWatcher" zoom in; all others slide up from below.
        if(clazz.getName().contains("AlbmWatcher")){
            ((Activity) weakReference.get()).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }else {
            ((Activity) weakReference.get()).overridePendingTransition(R.anim.up_in, R.anim.up_out);
        }

    }

    public static void ParamToNewDialogActivity(Context context, Class clazz, Bundle bundle, int enterAnim,int exitAnim) {
        weakReference = new WeakReference<>(context);
        Intent it = new Intent();
        it.setClass(weakReference.get(), clazz);
        if (bundle != null) {
            it.putExtra("bundle", bundle);
        }
        weakReference.get().startActivity(it);
        // An enterAnim of -1 selects the default bottom-dialog animations, and exitAnim is then
        // ignored.
        if(enterAnim==-1){
            ((Activity) weakReference.get()).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
        }else {
            ((Activity) weakReference.get()).overridePendingTransition(enterAnim, exitAnim);
        }

    }
}
