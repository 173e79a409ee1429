/*
 * Binds ShareMemberFragment's three view fields from the given root and sends clicks on
 * ll_show_more to onMoreClick; unbind clears the fields and removes that click listener. The root
 * must contain all three ids, since each is looked up as required.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ShareMemberFragment_ViewBinding implements Unbinder {
    private ShareMemberFragment target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View llShowMoreView;

    @UiThread
    public ShareMemberFragment_ViewBinding(ShareMemberFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onMoreClick'");
        target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
        llShowMoreView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap toggles the list only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick();
            }
        });
        target.iv_more_arrow = Utils.findRequiredViewAsType(source, R.id.iv_more_arrow, "field 'iv_more_arrow'", ImageView.class);
        target.reclerview_gallery = Utils.findRequiredViewAsType(source, R.id.reclerview_gallery, "field 'reclerview_gallery'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMemberFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_show_more = null;
        target.iv_more_arrow = null;
        target.reclerview_gallery = null;

        // Removing the listener stops the view from reaching the fragment through onMoreClick
        // after unbind.
        llShowMoreView.setOnClickListener(null);
        llShowMoreView = null;
    }
}
