/*
 * Binds the read-summary fragment's show-more row and grid to their fields and sends clicks on the
 * row to onClickEvent through a debouncing listener. unbind clears both fields and the listener; a
 * second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class EventReadFragment_ViewBinding implements Unbinder {
    private EventReadFragment target;

    /**
     * View of the show-more row, kept so unbind can remove its click listener.
     */
    private View view2131496476;

    @UiThread
    public EventReadFragment_ViewBinding(final EventReadFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
        target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
        view2131496476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventReadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_show_more = null;
        target.reclerview = null;

        // Removing the listener ends the row's reference to the fragment, which the anonymous
        // listener captures.
        view2131496476.setOnClickListener(null);
        view2131496476 = null;
    }
}
