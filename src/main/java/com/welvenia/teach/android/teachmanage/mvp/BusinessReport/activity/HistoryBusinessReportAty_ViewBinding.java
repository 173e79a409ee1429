/*
 * Binds the three views of HistoryBusinessReportAty's layout into its fields with ButterKnife and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view,
 * and each lookup throws if the id is absent or the view has a different type.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class HistoryBusinessReportAty_ViewBinding implements Unbinder {
    private HistoryBusinessReportAty target;

    @UiThread
    public HistoryBusinessReportAty_ViewBinding(HistoryBusinessReportAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryBusinessReportAty_ViewBinding(HistoryBusinessReportAty target, View source) {
        this.target = target;

        target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.listview, "field 'lvData'", PullToRefreshListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryBusinessReportAty target = this.target;
        // target is nulled on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radgoupRp = null;
        target.lvData = null;
        target.tvNoData = null;
    }
}
