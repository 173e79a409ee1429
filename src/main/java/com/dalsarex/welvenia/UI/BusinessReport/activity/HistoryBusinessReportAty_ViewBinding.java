/*
 * Binds HistoryBusinessReportAty's radio group and pull-to-refresh list from the given root view
 * into the activity's fields, and throws if either id is missing or has another type. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class HistoryBusinessReportAty_ViewBinding implements Unbinder {
    private HistoryBusinessReportAty target;

    @UiThread
    public HistoryBusinessReportAty_ViewBinding(HistoryBusinessReportAty target) {
        // Uses the window's decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryBusinessReportAty_ViewBinding(HistoryBusinessReportAty target, View source) {
        this.target = target;

        target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.listview, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryBusinessReportAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.radgoupRp = null;
        target.lvData = null;
    }
}
