/*
 * Binds five view fields of TimeAantListAty by id and attaches a debounced click listener to the
 * history button, which calls the activity's onViewClicked. The clicked view is kept separately so
 * unbind can remove its listener. Calling unbind again throws because the target has already been
 * cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TimeAantListAty_ViewBinding implements Unbinder {
    private TimeAantListAty target;

    /**
     * This is kept apart from the target's fields so the listener can still be removed after those
     * fields are nulled.
     */
    private View ibHistoryClickView;

    @UiThread
    public TimeAantListAty_ViewBinding(TimeAantListAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeAantListAty_ViewBinding(final TimeAantListAty target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // The view is fetched once untyped and then cast, because it serves both as the
        // ImageButton field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
        target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
        ibHistoryClickView = view;
        // DebouncingOnClickListener filters quick repeat clicks so onViewClicked does not fire
        // twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeAantListAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.ivBack = null;
        target.ibHistory = null;

        // Removing the listener drops its captured reference to the activity, so the view no
        // longer holds onto it.
        ibHistoryClickView.setOnClickListener(null);
        ibHistoryClickView = null;
    }
}
