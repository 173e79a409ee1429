/*
 * Binds SearchStudentActivity's views for ButterKnife. It finds etSearch and reclerview under the
 * given root, failing if either is missing or of the wrong type, and routes rl_search clicks to
 * onSearchClick through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SearchStudentActivity_ViewBinding implements Unbinder {
    private SearchStudentActivity target;

    private View rlSearchView;

    @UiThread
    public SearchStudentActivity_ViewBinding(SearchStudentActivity target) {
        // The window's decor view is the search root, so any view in the activity's layout can be
        // bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchStudentActivity_ViewBinding(final SearchStudentActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onSearchClick'");
        // Kept so that unbind can detach the listener.
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStudentActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.reclerview = null;

        // Detaching the listener stops later clicks from calling into the activity.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
