/*
 * Binds the two @BindView fields of SeleSelfTestActiviy to their views by id and clears them again
 * in unbind. The single-argument constructor searches the activity's window decor view.
 * Utils.findRequired* throws when an id is missing from the layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SeleSelfTestActiviy_ViewBinding implements Unbinder {
    private SeleSelfTestActiviy target;

    @UiThread
    public SeleSelfTestActiviy_ViewBinding(SeleSelfTestActiviy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeleSelfTestActiviy_ViewBinding(SeleSelfTestActiviy target, View source) {
        this.target = target;

        target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SeleSelfTestActiviy target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReclerview = null;
        target.emptyView = null;
    }
}
