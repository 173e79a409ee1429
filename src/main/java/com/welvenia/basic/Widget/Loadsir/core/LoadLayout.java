/*
 * Keeps one Callback per class and shows at most one of their views at a time, filling the frame.
 * Callbacks are bound to this layout's context and reload listener when registered. A callback
 * whose class is shown before it was registered is built by reflection at that point. showCallback
 * may be called from any thread: off the main thread it re-posts itself, so the switch happens
 * later on the UI thread.
 */
package com.welvenia.basic.Widget.Loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Frame that stands in the target's place and shows one state at a time: the success view (the
 * target's content) or a Callback page, created on first use.
 */
public class LoadLayout extends FrameLayout {
    /**
     * Keyed by class, so registering a second callback of the same class replaces the first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(SuccessCallback.class, callback);
        showCallback(SuccessCallback.class);
    }

    public void setupCallback(Callback callback) {
        // A null view makes getRootView inflate the callback's layout the first time it is shown.
        callback.setCallback(null, context, onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallback(status);
                }
            });
            return;
        }
        Callback callback = callbacks.get(status);
        if (callback == null) {
            try {
                // This needs a no-argument constructor that newInstance can reach. SuccessCallback
                // has none, so its class can be shown only after setupSuccessLayout.
                callback = status.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Callback " + status.getName() + " cannot be created", e);
            }
            setupCallback(callback);
        }
        // Showing the current state again leaves the views untouched.
        if (status == currentCallback) {
            return;
        }
        removeAllViews();
        View view = callback.getRootView();
        // A view has at most one parent, so it is detached from any earlier parent before being
        // added here.
        if (view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
