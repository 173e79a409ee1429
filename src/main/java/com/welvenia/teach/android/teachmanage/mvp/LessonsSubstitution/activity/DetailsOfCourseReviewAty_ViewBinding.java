/*
 * Connects DetailsOfCourseReviewAty to its layout. The constructor looks up the list and the
 * bottom bar into the activity's fields, and routes clicks on the reject and approve buttons to
 * onViewClicked through debouncing listeners. unbind reverses every step, clearing the fields, the
 * listeners and the target, so it can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DetailsOfCourseReviewAty_ViewBinding implements Unbinder {
    private com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty target;

    private View viewBtnCancle;
    private View viewBtnOk;

    @UiThread
    public DetailsOfCourseReviewAty_ViewBinding(com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty target) {
        // The one-argument form binds against the activity's decor view, the root of its whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsOfCourseReviewAty_ViewBinding(final com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty target, View source) {
        this.target = target;

        //一般布局
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'mRecyclerview'",
                RecyclerView.class);
        // findRequiredView calls throw when the id is absent from source, and name the field or
        // method in the message.
        target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'",
                LinearLayout.class);

        // 拒绝
        viewBtnCancle = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a rapid double tap cannot call onViewClicked twice.
        viewBtnCancle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //同意
        viewBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsOfCourseReviewAty target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //一般布局
        target.mRecyclerview = null;
        target.mLinBottom = null;

        //一般事件
        viewBtnCancle.setOnClickListener(null);
        viewBtnCancle = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
