/*
 * Binds the parents fragment's annotated fields to views found under the given root view. Clicks
 * on tvSelPerson, tvSubmit and rel_search are all routed to onViewClicked through debouncing
 * listeners. unbind clears the fields and detaches those listeners.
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

public class CheckSolitaireParentsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private CheckSolitaireParentsFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131498850;
    private View view2131498887;
    private View view2131497123;

    @UiThread
    public CheckSolitaireParentsFragment_ViewBinding(final CheckSolitaireParentsFragment target, View source) {
        this.target = target;

        // A scratch reference reused for each view that needs both a field and a listener.
        View view;
        // The required-view helpers throw if the id is missing or has the wrong type. The quoted
        // text names the field in that error.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
        target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
        view2131498850 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        view2131498887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_empty is a plain View, so it needs no cast.
        target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
        target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
        // rel_search has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
        view2131497123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field so the fragment holds no views after they are gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckSolitaireParentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mRecyclerview = null;
        target.mTvSelePerson = null;
        target.mTvSubmit = null;
        target.view_empty = null;
        target.lin_bottom = null;
        target.ll_search_out = null;

        // Detaching the listeners drops the anonymous classes' hold on the fragment.
        view2131498850.setOnClickListener(null);
        view2131498850 = null;
        view2131498887.setOnClickListener(null);
        view2131498887 = null;
        view2131497123.setOnClickListener(null);
        view2131497123 = null;
    }
}
