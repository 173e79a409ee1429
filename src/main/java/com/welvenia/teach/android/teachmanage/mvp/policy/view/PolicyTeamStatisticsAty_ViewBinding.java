/*
 * Connects the rvDateSection field of PolicyTeamStatisticsAty to the RecyclerView with that id in
 * a source view, failing if it is missing or of another type, and clears the field on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyTeamStatisticsAty_ViewBinding implements Unbinder {
    private PolicyTeamStatisticsAty target;

    @UiThread
    public PolicyTeamStatisticsAty_ViewBinding(PolicyTeamStatisticsAty target) {
        // Searches the window's decor view, so the layout must be set before this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyTeamStatisticsAty_ViewBinding(PolicyTeamStatisticsAty target, View source) {
        this.target = target;

        target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyTeamStatisticsAty target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDateSection = null;
    }
}
