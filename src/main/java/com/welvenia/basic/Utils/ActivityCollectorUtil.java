/*
 * Keeps weak references to registered contexts so they can be finished together: saveActivity
 * appends, removeActivity drops entries pointing at a given context, and removeAll calls finish on
 * each entry still alive.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityCollectorUtil {
    private WeakReference<Context> reference;
    private List<WeakReference<Context>> activityList = new ArrayList<>();

    private static ActivityCollectorUtil instance;
    public static ActivityCollectorUtil getInstance() {
        if (instance == null) {
            instance = new ActivityCollectorUtil();
        }
        return instance;
    }

    private ActivityCollectorUtil() { }

    public void saveActivity(Context context) {
        // reference holds only the most recently saved context; removeActivity and removeAll work
        // on the list.
        reference = new WeakReference<Context>(context);
        activityList.add(reference);
    }

    public void removeActivity(Context context) {
        // WeakReference has no value equality, so match on the referenced context
        Iterator<WeakReference<Context>> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            // Compares by identity; entries whose context was already collected read null and stay
            // in the list.
            if (iterator.next().get() == context) {
                iterator.remove();
            }
        }
    }

    public void removeAll() {
        for (WeakReference<Context> weakContext : activityList) {
            // Collected entries are skipped, and nothing is removed from the list here.
            if (weakContext.get() != null) {
                ((Activity) weakContext.get()).finish();
            }
        }
    }
}
