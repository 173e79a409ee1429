package com.welvenia.basic.Widget.Loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The success state: the target's own content view.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        // No layout: getRootView returns the view passed in and does not inflate while it is set.
        return 0;
    }
}
