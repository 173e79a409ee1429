/*
 * Binds the search screen's views to fields of SearchLocationAty using ButterKnife helpers. The
 * text field, clear icon, cancel text and result list are looked up by id under a root view and
 * cast to their types. The clear icon and the cancel text both forward clicks to the target's
 * onViewClicked. The two clickable views are kept so that unbind can detach their listeners and
 * null every bound field, after which the binding cannot be used again.
 */
package com.dalsarex.welvenia.mvp.form.site.view;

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

import com.dalsarex.welvenia.R;

public class SearchLocationAty_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value here marks the binding as already spent.
     */
    private SearchLocationAty target;

    /**
     * Clear icon, held only so that unbind can remove its click listener.
     */
    private View view2131298226;
    private View view2131304337;

    @UiThread
    public SearchLocationAty_ViewBinding(SearchLocationAty target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLocationAty_ViewBinding(final SearchLocationAty target, View source) {
        this.target = target;

        View view;

        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        view2131298226 = view;
        // Both clickable views send their clicks to the same onViewClicked, which receives the
        // clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131304337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLocationAty target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtSearch = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.mRecyclerview = null;

        view2131298226.setOnClickListener(null);
        view2131298226 = null;
        view2131304337.setOnClickListener(null);
        view2131304337 = null;
    }
}
