/*
 * Sets the activity's lvData field to the PullToRefreshListView with id lv_data and clears it
 * again on unbind. unbind can run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ViewReportUserAty_ViewBinding implements Unbinder {
    private ViewReportUserAty target;

    @UiThread
    public ViewReportUserAty_ViewBinding(ViewReportUserAty target) {
        // Searches the whole window's decor view, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewReportUserAty_ViewBinding(ViewReportUserAty target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws if lv_data is missing or is not a
        // PullToRefreshListView.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewReportUserAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
    }
}
