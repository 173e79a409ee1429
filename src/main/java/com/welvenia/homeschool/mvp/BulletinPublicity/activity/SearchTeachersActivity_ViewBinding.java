/*
 * Binds SearchTeachersActivity's views for ButterKnife. rl_search is looked up once, cast to
 * RelativeLayout for the field and given a debouncing click listener that calls onSearchClick;
 * reclerview is found as a RecyclerView. Each lookup fails if the view is missing or of the wrong
 * type, and unbind clears these bindings and may run only once.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SearchTeachersActivity_ViewBinding implements Unbinder {
    private SearchTeachersActivity target;

    private View rlSearchView;

    @UiThread
    public SearchTeachersActivity_ViewBinding(SearchTeachersActivity target) {
        // The window's decor view is the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTeachersActivity_ViewBinding(final SearchTeachersActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the view stored in
        // rlSearchView is the same one cast into rl_search.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onSearchClick'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTeachersActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_search = null;
        target.reclerview = null;

        // Detaching the listener stops later clicks from calling into the activity.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
