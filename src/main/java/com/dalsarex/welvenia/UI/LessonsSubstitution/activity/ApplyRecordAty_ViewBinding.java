/*
 * Binds the activity's pull-to-refresh list field to its view by id and clears it again on unbind.
 * The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ApplyRecordAty_ViewBinding implements Unbinder {
    private ApplyRecordAty target;

    @UiThread
    public ApplyRecordAty_ViewBinding(ApplyRecordAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRecordAty_ViewBinding(ApplyRecordAty target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing or the view is not a
        // PullToRefreshListView.
        target.lvApplyRecord = Utils.findRequiredViewAsType(source, R.id.lv_apply_record, "field 'lvApplyRecord'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyRecordAty target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvApplyRecord = null;
    }
}
