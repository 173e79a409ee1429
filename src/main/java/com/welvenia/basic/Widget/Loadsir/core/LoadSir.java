/*
 * Process-wide singleton that holds the target types it can wrap, an Activity target first and
 * then a View target. register walks that list in order and passes the object to the first target
 * that accepts it. That target swaps the object for a LoadLayout, which the returned LoadService
 * then controls.
 */
package com.welvenia.basic.Widget.Loadsir.core;

import com.welvenia.basic.Widget.Loadsir.callback.Callback;
import com.welvenia.basic.Widget.Loadsir.target.ActivityTarget;
import com.welvenia.basic.Widget.Loadsir.target.ITarget;
import com.welvenia.basic.Widget.Loadsir.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: register(target) wraps an Activity's content or a View in a LoadLayout and returns
 * the LoadService that switches it between content and state pages.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<ITarget> targets = new ArrayList<>();

    private LoadSir() {
        targets.add(new ActivityTarget());
        targets.add(new ViewTarget());
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        for (ITarget t : targets) {
            // Each target's equals serves as the test of whether it can handle the object. An
            // object that no target accepts raises IllegalArgumentException.
            if (t.equals(target)) {
                return new LoadService(t.replaceView(target, onReloadListener));
            }
        }
        throw new IllegalArgumentException("No LoadSir target for " + target);
    }
}
