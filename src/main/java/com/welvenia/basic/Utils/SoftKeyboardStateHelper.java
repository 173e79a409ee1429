/*
 * On every layout pass, measures how much of the root view's height falls outside the window's
 * visible frame. When that hidden part crosses a quarter of the root height, the opened flag flips
 * and each registered listener is told once per change; an opening also passes the hidden height.
 */
package com.welvenia.basic.Utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's visible height and reports when the soft keyboard opens or closes.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private boolean opened;

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public SoftKeyboardStateHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: root height 2000 and a visible frame from 0 to 1200 give 800, which is above
        // 500, so an opening with 800 is reported; exactly 500 changes nothing.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // more than a quarter of the screen hidden: the keyboard is up
        if (!opened && heightDiff > rootView.getRootView().getHeight() / 4) {
            opened = true;
            // Looping over a copy lets a listener add or remove listeners inside its callback.
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) l.onSoftKeyboardOpened(heightDiff);
        } else if (opened && heightDiff < rootView.getRootView().getHeight() / 4) {
            opened = false;
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) l.onSoftKeyboardClosed();
        }
    }
}
