/*
 * Keeps one shared manager that creates personnel selector views bound to the most recently
 * supplied Context.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel;

import android.content.Context;

import com.welvenia.basic.bean.FormData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Lazy singleton; getInstance is not synchronized and keeps the Context from the latest call.
 */
public class PersonnelManager {

    private static PersonnelManager instance = null;
    private Map<String, PersonnelSelectView> approve;
    /**
     * The weak reference lets the Context be collected even though the static instance outlives
     * it.
     */
    private WeakReference<Context> ctx = null;

    public static PersonnelManager getInstance(Context context) {
        // Not thread-safe: two threads calling at once can each build an instance, and the last
        // assignment wins.
        if (instance == null) instance = new PersonnelManager(context);
        else instance.ctx = new WeakReference<>(context);
        return instance;
    }

    public PersonnelManager(Context context) {
        approve = new HashMap<>();
        ctx = new WeakReference<>(context);
    }

    public PersonnelSelectView create(FormData formData) {
        // ctx.get() returns null once the Context has been collected, and the view is then
        // constructed with a null Context.
        PersonnelSelectView personnelSelectView = new PersonnelSelectView(ctx.get());
        return personnelSelectView;
    }

    public void destory() {
    }
}
