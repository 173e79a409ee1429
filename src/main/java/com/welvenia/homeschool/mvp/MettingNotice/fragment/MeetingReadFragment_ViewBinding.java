/*
 * Connects MeetingReadFragment's reclerview field to the RecyclerView of its inflated layout and
 * releases it again in unbind.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MeetingReadFragment_ViewBinding implements Unbinder {
    private MeetingReadFragment target;

    @UiThread
    public MeetingReadFragment_ViewBinding(MeetingReadFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingReadFragment target = this.target;
        // The target is cleared first, so a second unbind fails with IllegalStateException instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclerview = null;
    }
}
