/*
 * Binds PolicyStep42Fragment's img field to the R.id.img view in the inflated layout and routes
 * that view's clicks to onViewClicked, then undoes both in unbind. The constructor needs the
 * layout already inflated in source, because findRequiredView fails when the id is absent.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyStep42Fragment_ViewBinding implements Unbinder {
    private PolicyStep42Fragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view7f0c05b4;

    @UiThread
    public PolicyStep42Fragment_ViewBinding(final PolicyStep42Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        view7f0c05b4 = view;
        // The debouncing listener ignores a rapid repeat click, so a double tap opens one preview
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PolicyStep42Fragment target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        view7f0c05b4.setOnClickListener(null);
        view7f0c05b4 = null;
    }
}
