/*
 * ButterKnife binder that looks up the three views SupervisionExamReportAty marks with @BindView
 * under a root view, writes them into its fields and nulls them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class SupervisionExamReportAty_ViewBinding implements Unbinder {

    private SupervisionExamReportAty target;

    @UiThread
    public SupervisionExamReportAty_ViewBinding(SupervisionExamReportAty target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupervisionExamReportAty_ViewBinding(SupervisionExamReportAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisionExamReportAty target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.barChartrTotalRG = null;
        target.lvData = null;
    }
}
