/*
 * Binds and clears TimeConflictAty's six view fields. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches a given root; unbind sets every field
 * back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TimeConflictAty_ViewBinding implements Unbinder {
    private TimeConflictAty target;

    @UiThread
    public TimeConflictAty_ViewBinding(TimeConflictAty target) {
        // The decor view is the window's root, so it holds every view set by the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeConflictAty_ViewBinding(TimeConflictAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message. The first missing view stops binding, so later fields stay unset.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeConflictAty target = this.target;
        // unbind works once: the target is cleared on the first call and a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnAllList = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.ivBack = null;
        target.tvEmpty = null;
    }
}
