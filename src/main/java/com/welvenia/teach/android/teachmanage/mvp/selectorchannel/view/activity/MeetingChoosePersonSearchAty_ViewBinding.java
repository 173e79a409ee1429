/*
 * Binds the search activity's three views and its cancel click. The constructor finds each view by
 * id in the given root, casts it to the field's type, and sends cancel clicks through a debouncing
 * listener to onViewClicked. unbind clears those fields and the listener. It may run only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MeetingChoosePersonSearchAty_ViewBinding implements Unbinder {
    private MeetingChoosePersonSearchAty target;

    private View tvCancleView;

    @UiThread
    public MeetingChoosePersonSearchAty_ViewBinding(MeetingChoosePersonSearchAty target) {
        // Searches the window's decor view, so the content layout must already be set, or
        // findRequiredView fails for the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingChoosePersonSearchAty_ViewBinding(final MeetingChoosePersonSearchAty target, View source) {
        this.target = target;

        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
        // The cancel view is kept here so unbind can remove its listener after the target's field
        // has been nulled.
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEtSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingChoosePersonSearchAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSearchResult = null;
        target.mTvCancle = null;
        target.mEtSearch = null;

        tvCancleView.setOnClickListener(null);
        tvCancleView = null;

    }
}
