/*
 * Wires SelectorLevelSearchAty to its layout: the constructor looks up the search box, result list
 * and clear icon by id, stores them in the activity's fields, and attaches click listeners that
 * forward to onImgSearchCleanClicked and onTvCancleClicked. unbind() reverses all of this and may
 * run only once.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelectorLevelSearchAty_ViewBinding implements Unbinder {
    private SelectorLevelSearchAty target;

    /**
     * The clicked views are kept here so unbind() can detach their listeners afterwards.
     */
    private View view2131494495;
    private View view2131499108;

    @UiThread
    public SelectorLevelSearchAty_ViewBinding(SelectorLevelSearchAty target) {
        // With only the activity given, its window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectorLevelSearchAty_ViewBinding(final SelectorLevelSearchAty target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if an id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than later.
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'rvSearchResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onImgSearchCleanClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        view2131494495 = view;
        // The debouncing listener drops extra clicks that arrive before the first one has been
        // handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgSearchCleanClicked();
            }
        });
        // tv_cancle is bound only for its click handler; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onTvCancleClicked'");
        view2131499108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvCancleClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectorLevelSearchAty target = this.target;
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references to the activity's views.
        target.mEdtSearch = null;
        target.rvSearchResult = null;
        target.imgSearchClean = null;

        view2131494495.setOnClickListener(null);
        view2131494495 = null;
        view2131499108.setOnClickListener(null);
        view2131499108 = null;
    }
}
