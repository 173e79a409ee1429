/*
 * Binds ReportedListSearchAty's four view fields to their layout ids and routes clicks on
 * img_search_clean and tv_cancle to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * The two clicked views are kept in view2131494495 and view2131499108 so that unbind can remove
 * their listeners. unbind then nulls every field and throws IllegalStateException if it is called
 * a second time.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ReportedListSearchAty_ViewBinding implements Unbinder {
    private ReportedListSearchAty target;

    private View view2131494495;
    private View view2131499108;

    @UiThread
    public ReportedListSearchAty_ViewBinding(ReportedListSearchAty target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportedListSearchAty_ViewBinding(final ReportedListSearchAty target, View source) {
        this.target = target;

        View view;
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        // The view is found and cast in separate steps because the raw view is also needed to
        // attach the click listener and to keep it for unbind.
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        // Kept so unbind can detach this listener later.
        view2131494495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131499108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportedListSearchAty target = this.target;
        // Guards against a second unbind, since target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtSearch = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.mRecyclerview = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable after unbind.
        view2131494495.setOnClickListener(null);
        view2131494495 = null;
        view2131499108.setOnClickListener(null);
        view2131499108 = null;
    }
}
