/*
 * Wires StuHaveCheckAty to its layout by finding rv_have_check in the given root view and storing
 * it in the activity's field; unbind() clears that field and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuHaveCheckAty_ViewBinding implements Unbinder {
    private StuHaveCheckAty target;

    @UiThread
    public StuHaveCheckAty_ViewBinding(StuHaveCheckAty target) {
        // With only the activity given, its window's decor view is used as the root for the
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuHaveCheckAty_ViewBinding(StuHaveCheckAty target, View source) {
        this.target = target;

        target.rvHaveCheck = Utils.findRequiredViewAsType(source, R.id.rv_have_check, "field 'rvHaveCheck'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuHaveCheckAty target = this.target;
        // A second unbind() throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHaveCheck = null;
    }
}
