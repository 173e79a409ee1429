/*
 * Binds the parent-selection fragment's seven view fields from the inflated layout and routes
 * clicks on the select-person, submit and search views to onViewClicked; unbind reverses both.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CheckSolitaireParentsFragment_ViewBinding implements Unbinder {
    private CheckSolitaireParentsFragment target;

    private View view7f0c15c3;
    private View view7f0c15e4;
    private View view7f0c0f88;

    @UiThread
    public CheckSolitaireParentsFragment_ViewBinding(CheckSolitaireParentsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks the view up and casts it, failing with the quoted field
        // name if the id is absent or the type differs.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
        // tvSelPerson is both a field and a click target, so it is looked up once and the same
        // view is cast into the field.
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
        target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
        view7f0c15c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        view7f0c15e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_empty is kept as a plain View, so no cast is applied.
        target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
        target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
        view7f0c0f88 = view;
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
        // A local copy lets the fields be cleared after this.target is nulled; a second unbind
        // throws instead of clearing twice.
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

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // fragment.
        view7f0c15c3.setOnClickListener(null);
        view7f0c15c3 = null;
        view7f0c15e4.setOnClickListener(null);
        view7f0c15e4 = null;
        view7f0c0f88.setOnClickListener(null);
        view7f0c0f88 = null;
    }
}
