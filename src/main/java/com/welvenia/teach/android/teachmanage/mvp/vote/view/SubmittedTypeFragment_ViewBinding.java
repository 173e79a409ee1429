/*
 * Sets the fragment's reclerview field to the RecyclerView with id reclerview under the given root
 * view, and clears it again on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SubmittedTypeFragment_ViewBinding implements Unbinder {
    private SubmittedTypeFragment target;

    @UiThread
    public SubmittedTypeFragment_ViewBinding(SubmittedTypeFragment target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws if the id is missing or the view is not a
        // RecyclerView.
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmittedTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclerview = null;
    }
}
