/*
 * Connects the two RecyclerView fields of PolicyTeamMoreTeachersAty to the views with those ids in
 * a source view, and clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyTeamMoreTeachersAty_ViewBinding implements Unbinder {
    private PolicyTeamMoreTeachersAty target;

    @UiThread
    public PolicyTeamMoreTeachersAty_ViewBinding(PolicyTeamMoreTeachersAty target) {
        // Uses the window's decor view as the source, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyTeamMoreTeachersAty_ViewBinding(PolicyTeamMoreTeachersAty target, View source) {
        this.target = target;

        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        target.rvArrow = Utils.findRequiredViewAsType(source, R.id.rvArrow, "field 'rvArrow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyTeamMoreTeachersAty target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclerview = null;
        target.rvArrow = null;
    }
}
