/*
 * Binds SelLocationCategoryAty's tip text, icon, empty-state layout and site list to its fields by
 * id under a root view. Clicks on the search bar go to the target's onLCick through a debouncing
 * listener. unbind nulls those fields and detaches the listener, and a second call throws because
 * the target reference is already cleared.
 */
package com.dalsarex.welvenia.mvp.form.site.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelLocationCategoryAty_ViewBinding implements Unbinder {
    private SelLocationCategoryAty target;

    /**
     * Search bar view, kept only so that unbind can remove its click listener.
     */
    private View view2131300607;

    @UiThread
    public SelLocationCategoryAty_ViewBinding(SelLocationCategoryAty target) {
        // Looks up ids under the window's decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelLocationCategoryAty_ViewBinding(final SelLocationCategoryAty target, View source) {
        this.target = target;

        View view;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
        target.relNull = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLCick'");
        view2131300607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLCick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelLocationCategoryAty target = this.target;
        // The target reference doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.imgCc = null;
        target.relNull = null;
        target.rvLocation = null;

        view2131300607.setOnClickListener(null);
        view2131300607 = null;
    }
}
