/*
 * Thin handle around one LoadLayout that forwards state switches and queries to it. Its
 * constructor is package-private, so instances come from LoadSir.register.
 */
package com.welvenia.basic.Widget.Loadsir.core;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.callback.SuccessCallback;

/**
 * Handle of one registered target: switches its LoadLayout between the content and state pages.
 */
public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /**
     * Shows the content view that setupSuccessLayout stored under SuccessCallback.
     */
    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
