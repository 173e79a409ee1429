/*
 * Binds the reported-person activity's one RecyclerView field from a root view and nulls it again
 * on unbind.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SequenceReportedPersonAty_ViewBinding implements Unbinder {
    private SequenceReportedPersonAty target;

    @UiThread
    public SequenceReportedPersonAty_ViewBinding(SequenceReportedPersonAty target) {
        // Looks the view up under the window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SequenceReportedPersonAty_ViewBinding(SequenceReportedPersonAty target, View source) {
        this.target = target;

        target.mRvReportedPerson = Utils.findRequiredViewAsType(source, R.id.rv_reported_person, "field 'mRvReportedPerson'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SequenceReportedPersonAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReportedPerson = null;
    }
}
