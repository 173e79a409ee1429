package com.welvenia.basic.Widget.Loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state page of a LoadLayout (empty, error, success ...): a subclass names its layout in
 * onCreateView(); the view is inflated once and, when the user taps it, the reload listener runs
 * unless onReloadEvent handles the tap.
 */
public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * Returns this so calls can be chained. A null view makes getRootView inflate the layout on
     * its next call.
     */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        // Inflated on first use, then reused. A view passed in is used as it is and gets no click
        // listener.
        if (rootView == null) {
            // Needs the context from setCallback or the constructor.
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True from onReloadEvent consumes the tap, and the reload listener is not
                    // called.
                    if (onReloadEvent(context, rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    /** Layout of this state. */
    protected abstract int onCreateView();

    /** Return true to consume a tap on this state's view instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
