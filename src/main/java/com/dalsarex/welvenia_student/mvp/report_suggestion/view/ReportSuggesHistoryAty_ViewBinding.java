/*
 * Connects ReportSuggesHistoryAty's lvReportSugges field to the view with id lv_report_sugges,
 * searching the window's decor view unless another root is given, and clears the field again in
 * unbind. Unbinding works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ReportSuggesHistoryAty_ViewBinding implements Unbinder {
    private ReportSuggesHistoryAty target;

    @UiThread
    public ReportSuggesHistoryAty_ViewBinding(ReportSuggesHistoryAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportSuggesHistoryAty_ViewBinding(ReportSuggesHistoryAty target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
        // PullToRefreshListView.
        target.lvReportSugges = Utils.findRequiredViewAsType(source, R.id.lv_report_sugges, "field 'lvReportSugges'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportSuggesHistoryAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvReportSugges = null;
    }
}
