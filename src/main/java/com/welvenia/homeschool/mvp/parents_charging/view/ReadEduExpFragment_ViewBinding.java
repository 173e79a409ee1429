/*
 * Connects a ReadEduExpFragment's show-more row and grid list to views under a given root, and
 * sends clicks on the row to the fragment's no-argument onClickEvent(). The only constructor needs
 * the root view passed in, such as the fragment's inflated layout. unbind() clears both fields and
 * the listener, and it may be called only once.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ReadEduExpFragment_ViewBinding implements Unbinder {
    private ReadEduExpFragment target;

    /**
     * Kept so unbind() can detach the listener from the show-more row.
     */
    private View view2131496489;

    @UiThread
    public ReadEduExpFragment_ViewBinding(final ReadEduExpFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
        target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
        view2131496489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the fragment's handler takes no
                // arguments.
                target.onClickEvent();
            }
        });
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadEduExpFragment target = this.target;
        // A second unbind() call throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_show_more = null;
        target.reclerview = null;

        // The listener captures the fragment, so it is removed to stop the row from reaching the
        // fragment after unbind.
        view2131496489.setOnClickListener(null);
        view2131496489 = null;
    }
}
