/*
 * Connects ParentSelectorActivity's annotated fields and click handler to real views, in the form
 * Butter Knife generates. The constructor looks up each required id under a root view, casts it to
 * the field's declared type and stores it in the activity. It also attaches debounced click
 * listeners that forward to onViewClicked. unbind reverses this by setting the activity's fields
 * to null and detaching the listeners, and it may run only once per binding.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ParentSelectorActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
     */
    private ParentSelectorActivity target;

    /**
     * These two views carry click listeners and are kept here so that unbind can detach the
     * listeners after the activity's fields are cleared.
     */
    private View relNullView;
    private View tvSubmitView;

    @UiThread
    public ParentSelectorActivity_ViewBinding(ParentSelectorActivity target) {
        // Binding from an activity uses its window's decor view as the root, so the content view
        // must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentSelectorActivity_ViewBinding(final ParentSelectorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // absent, so a layout missing any of these ids fails at bind time rather than later.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mImgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'mImgCc'", ImageView.class);

        // rel_null is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.rel_null, "field 'mRelNull' and method 'onViewClicked'");
        target.mRelNull = Utils.castView(view, R.id.rel_null, "field 'mRelNull'", RelativeLayout.class);
        relNullView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvSeleNum = Utils.findRequiredViewAsType(source, R.id.tvSeleNum, "field 'mTvSeleNum'", TextView.class);

        // The local view variable is reused for the submit button, whose listener calls the same
        // onViewClicked; that method tells the two views apart by id.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentSelectorActivity target = this.target;
        // Calling unbind a second time on the same binding throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binding no longer keeps the activity
        // reachable.
        this.target = null;

        target.mTvTips = null;
        target.mImgCc = null;
        target.mRelNull = null;
        target.mRvList = null;
        target.mTvSeleNum = null;
        target.mTvSubmit = null;
        target.mLinBottom = null;

        // Removing the listeners means the views no longer hold callbacks that reference the
        // activity.
        relNullView.setOnClickListener(null);
        relNullView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
