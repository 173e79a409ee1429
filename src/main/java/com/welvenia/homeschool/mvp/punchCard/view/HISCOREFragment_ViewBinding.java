/*
 * Connects HISCOREFragment to its layout. The constructor finds each view by id in source and
 * stores the ones that have fields into the fragment. It also gives five views a
 * DebouncingOnClickListener that forwards the click to onViewClicked, and it keeps those five
 * views in this class's own fields. unbind nulls the fragment's fields, removes the five listeners
 * and drops the kept views. It can succeed only once.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class HISCOREFragment_ViewBinding implements Unbinder {
    private HISCOREFragment target;

    /**
     * These are the views that received a click listener. They are kept only so unbind can detach
     * those listeners.
     */
    private View view2131500790;
    private View view2131500283;
    private View view2131494631;
    private View view2131496470;
    private View view2131494578;

    @UiThread
    public HISCOREFragment_ViewBinding(final HISCOREFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and castView then checks the type. A
        // layout change therefore shows up here, with the field named in the message.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view2131500790 = view;
        // DebouncingOnClickListener drops a click that closely follows another, so a quick double
        // tap opens the popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
        target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
        view2131500283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get no listener, so they are not kept for unbind.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_time_arrow, "field 'img_time_arrow' and method 'onViewClicked'");
        target.img_time_arrow = Utils.castView(view, R.id.img_time_arrow, "field 'img_time_arrow'", ImageView.class);
        view2131494631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No type is requested, so mEmptyView stays a plain View.
        target.mEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mEmptyView'");
        target.eRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'eRlList'", RelativeLayout.class);
        // ll_sele_time and img_icon_time have no field in the fragment. Only their click listeners
        // are set.
        view = Utils.findRequiredView(source, R.id.ll_sele_time, "method 'onViewClicked'");
        view2131496470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_icon_time, "method 'onViewClicked'");
        view2131494578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HISCOREFragment target = this.target;
        // The check comes first, so a second call fails before it changes anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvNum = null;
        target.mRecyclerview = null;
        target.mRefreshLayout = null;
        target.img_time_arrow = null;
        target.mEmptyView = null;
        target.eRlList = null;

        // The anonymous listeners hold the fragment, so removing them stops these views from
        // referring to it.
        view2131500790.setOnClickListener(null);
        view2131500790 = null;
        view2131500283.setOnClickListener(null);
        view2131500283 = null;
        view2131494631.setOnClickListener(null);
        view2131494631 = null;
        view2131496470.setOnClickListener(null);
        view2131496470 = null;
        view2131494578.setOnClickListener(null);
        view2131494578 = null;
    }
}
