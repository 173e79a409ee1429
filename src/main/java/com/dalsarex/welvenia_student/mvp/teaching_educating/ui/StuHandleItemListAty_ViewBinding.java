/*
 * ButterKnife binding for StuHandleItemListAty. It finds the required rv_handel_list RecyclerView
 * in the root view and assigns it, and unbind clears it again; a second unbind throws.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuHandleItemListAty_ViewBinding implements Unbinder {
    private StuHandleItemListAty target;

    @UiThread
    public StuHandleItemListAty_ViewBinding(StuHandleItemListAty target) {
        // Uses the window decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuHandleItemListAty_ViewBinding(final StuHandleItemListAty target, View source) {
        this.target = target;

        target.rvHandelList = Utils.findRequiredViewAsType(source, R.id.rv_handel_list, "field 'rvHandelList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuHandleItemListAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHandelList = null;
    }
}
