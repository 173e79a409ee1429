/*
 * Finds the swipe refresh layout and the recycler view by id in the root view and assigns them to
 * the fragment's fields. No listeners are attached, so unbind only nulls those two fields and
 * throws if the binding was already cleared.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CreateClsSeqFragment_ViewBinding implements Unbinder {
    private CreateClsSeqFragment target;

    @UiThread
    public CreateClsSeqFragment_ViewBinding(CreateClsSeqFragment target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateClsSeqFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a second unbind into an IllegalStateException.
        this.target = null;
        target.mRefreshLayout = null;
        target.mRecyclerview = null;
    }
}
