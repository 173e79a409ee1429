/*
 * Finds the paged list's RecyclerView in the fragment's root view and stores it in the fragment's
 * reclerview field. unbind nulls that field and this binding's target, and a second call throws
 * IllegalStateException. No click listeners are bound here, so unbind has nothing else to release.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class EventReadMoreFragment_ViewBinding implements Unbinder {
    private EventReadMoreFragment target;

    @UiThread
    public EventReadMoreFragment_ViewBinding(EventReadMoreFragment target, View source) {
        this.target = target;

        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventReadMoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reclerview = null;
    }
}
