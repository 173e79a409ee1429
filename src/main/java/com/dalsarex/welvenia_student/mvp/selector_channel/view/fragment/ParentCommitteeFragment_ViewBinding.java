/*
 * Attaches ParentCommitteeFragment's annotated fields to views found under the given root and
 * routes clicks on tvSubmit and rel_null to onViewClicked. unbind undoes both steps and may run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ParentCommitteeFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and a second unbind then throws.
     */
    private ParentCommitteeFragment target;

    /**
     * Holds the rel_null view so that unbind can remove its click listener.
     */
    private View view2131497114;
    /**
     * Holds the tvSubmit view for the same reason.
     */
    private View view2131498887;

    @UiThread
    public ParentCommitteeFragment_ViewBinding(final ParentCommitteeFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails at once, with a message naming the
        // field.
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131498887 = view;
        // The debouncing listener ignores a click that arrives before the main thread has moved
        // past the previous one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
        view2131497114 = view;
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
        ParentCommitteeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.rvSearch = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.linBottom = null;
        target.tv_tip = null;

        // Removing the listeners stops the views from keeping a reference back to the fragment.
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
        view2131497114.setOnClickListener(null);
        view2131497114 = null;
    }
}
