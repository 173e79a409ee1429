/*
 * Connects TestHistoryAty's annotated fields and click handler to the views in its layout, and
 * undoes that connection. The constructor looks up each required view in source, casts it to the
 * field's type and assigns it, and gives the search tip and funnel views click listeners that
 * forward to onViewClicked. unbind nulls those fields and removes both listeners, and it may run
 * only once per binding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Test.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class TestHistoryAty_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses it to detect a second call.
     */
    private TestHistoryAty target;

    /**
     * These two fields keep the two clickable views so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View view2131757193;
    private View view2131757194;

    @UiThread
    public TestHistoryAty_ViewBinding(TestHistoryAty target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestHistoryAty_ViewBinding(final TestHistoryAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not present in source, so a layout missing any
        // bound view fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
        target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
        view2131757193 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double
        // tap does not open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
        target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
        view2131757194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.tvDoExercise = Utils.findRequiredViewAsType(source, R.id.tv_do_exercise, "field 'tvDoExercise'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestHistoryAty target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTips = null;
        target.relSearch = null;
        target.ivFunnel = null;
        target.llTopSearch = null;
        target.lvData = null;
        target.tvDoExercise = null;
        target.llEmptyView = null;
        target.tvTip = null;

        // Removing the listeners drops the anonymous classes' references to the activity, which
        // they captured as target.
        view2131757193.setOnClickListener(null);
        view2131757193 = null;
        view2131757194.setOnClickListener(null);
        view2131757194 = null;
    }
}
