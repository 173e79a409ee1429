/*
 * Finds the empty view layout and the pull-to-refresh list by id in the root view and stores them
 * in the fragment's fields. unbind nulls both fields and throws once the binding has been cleared,
 * since target is set to null on the first call.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class LookClsSeqFragment_ViewBinding implements Unbinder {
    private LookClsSeqFragment target;

    @UiThread
    public LookClsSeqFragment_ViewBinding(LookClsSeqFragment target, View source) {
        this.target = target;
        target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookClsSeqFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With no click listeners bound, nulling target and the two fields is all the teardown
        // needed.
        this.target = null;
        target.ll_empty_view = null;
        target.lvData = null;
    }
}
