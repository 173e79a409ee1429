/*
 * Finds the tuition statistics screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on the back, more and filter images to one activity handler. The
 * constructor does every lookup and every listener hookup at once. unbind reverses this by nulling
 * the fields and detaching the listeners. The target reference doubles as the bound flag, so the
 * order must be: construct once, then unbind once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuitionStatisticsAty_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    private TuitionStatisticsAty target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners, since each
     * anonymous listener holds the activity through the captured target.
     */
    private View view7f090219;
    private View view7f090239;
    private View view7f090229;

    @UiThread
    public TuitionStatisticsAty_ViewBinding(TuitionStatisticsAty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuitionStatisticsAty_ViewBinding(final TuitionStatisticsAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes the description string when
        // the id is absent. castView throws when the view is not an ImageView. Either way, a
        // layout change fails here at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f090219 = view;
        // All three images call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id. The debouncing listener ignores further clicks until the main
        // thread re-enables them, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTuitionTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuition_title, "field 'tvTuitionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
        target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_filtrate, "field 'imgFiltrate' and method 'onViewClicked'");
        target.imgFiltrate = Utils.castView(view, R.id.img_filtrate, "field 'imgFiltrate'", ImageView.class);
        view7f090229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
        target.tvNoDataSecend = Utils.findRequiredViewAsType(source, R.id.tv_noDataSecend, "field 'tvNoDataSecend'", TextView.class);
        target.rvTuition = Utils.findRequiredViewAsType(source, R.id.rv_tuition, "field 'rvTuition'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emtyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'emtyView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuitionStatisticsAty target = this.target;
        // Fails fast on a second unbind. target is cleared before the fields, so the guard still
        // holds if a later line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTuitionTitle = null;
        target.imgMore = null;
        target.imgFiltrate = null;
        target.tvNoData = null;
        target.tvNoDataSecend = null;
        target.rvTuition = null;
        target.refreshLayout = null;
        target.emtyView = null;

        view7f090219.setOnClickListener(null);
        view7f090219 = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
    }
}
