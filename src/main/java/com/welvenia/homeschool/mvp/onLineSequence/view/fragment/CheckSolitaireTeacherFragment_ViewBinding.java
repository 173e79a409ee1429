/*
 * Finds the fragment's tips text, recycler view, two clickable text views, empty view and two
 * linear layouts in the root view and writes them into the fragment's fields. Clicks on
 * tvSelPerson, tvSubmit and rel_search all go to the fragment's single onViewClicked, which must
 * tell them apart by view id. The three clicked views are kept here so unbind can detach their
 * listeners. unbind nulls every bound field and works once per binding; a second call throws.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CheckSolitaireTeacherFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a repeated unbind throw.
     */
    private CheckSolitaireTeacherFragment target;
    /**
     * Kept only so unbind can remove the click listener from the tvSelPerson view.
     */
    private View view2131499208;
    private View view2131499241;
    private View view2131497478;

    @UiThread
    public CheckSolitaireTeacherFragment_ViewBinding(final CheckSolitaireTeacherFragment target, View source) {
        this.target = target;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
        // The description string names the field and method, so a layout without this id fails
        // with a message pointing at them.
        View view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");

        target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
        this.view2131499208 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view2, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        this.view2131499241 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
        target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
        // rel_search is bound only for its click listener; no fragment field receives it.
        View view3 = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");

        this.view2131497478 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSolitaireTeacherFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any later unbind call fails fast instead of
        // nulling twice.
        this.target = null;
        target.mTvTips = null;
        target.mRecyclerview = null;
        target.mTvSelePerson = null;
        target.mTvSubmit = null;
        target.mEmptyView = null;
        target.lin_bottom = null;
        target.ll_search_out = null;
        // Removing the listeners stops the views from holding the anonymous classes, and through
        // them the fragment.
        this.view2131499208.setOnClickListener(null);
        this.view2131499208 = null;
        this.view2131499241.setOnClickListener(null);
        this.view2131499241 = null;
        this.view2131497478.setOnClickListener(null);
        this.view2131497478 = null;
    }
}
