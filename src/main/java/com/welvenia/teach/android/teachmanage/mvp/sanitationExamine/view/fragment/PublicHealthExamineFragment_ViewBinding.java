/*
 * Connects PublicHealthExamineFragment to its layout. The constructor looks up six clickable views
 * and one RecyclerView under source and stores them in the fragment's fields. Clicks on the six
 * are routed through DebouncingOnClickListener to the fragment's single onViewClicked method,
 * which receives the clicked view. The view2131757598-style fields keep their own references to
 * the six clickable views, so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind must run once, after the constructor; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PublicHealthExamineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private PublicHealthExamineFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these six views; nothing else in
     * this class reads them.
     */
    private View view2131757598;
    private View view2131757593;
    private View view2131757585;
    private View view2131757600;
    private View view2131757601;
    private View view2131757603;

    @UiThread
    public PublicHealthExamineFragment_ViewBinding(final PublicHealthExamineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onViewClicked'");
        target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
        view2131757598 = view;
        // All six listeners forward to the same onViewClicked, so the fragment must tell the
        // buttons apart by the view passed in p0. The debouncing wrapper suppresses rapid repeated
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
        target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
        view2131757593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onViewClicked'");
        target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
        view2131757585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
        target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
        view2131757600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'");
        target.btnPro = Utils.castView(view, R.id.btn_pro, "field 'btnPro'", Button.class);
        view2131757601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
        target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
        view2131757603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is bound as a field only. It gets no click listener, so unbind only has
        // to clear its field.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicHealthExamineFragment target = this.target;
        // this.target is cleared before anything else, so a second unbind hits this check and
        // throws instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSwitch = null;
        target.btnDate = null;
        target.btnTime = null;
        target.btnGrade = null;
        target.btnPro = null;
        target.btnClass = null;
        target.mRecycleView = null;

        // Listeners are removed through the kept references because the fragment's own fields were
        // nulled just above. Removing them drops the anonymous listeners, which hold the fragment.
        view2131757598.setOnClickListener(null);
        view2131757598 = null;
        view2131757593.setOnClickListener(null);
        view2131757593 = null;
        view2131757585.setOnClickListener(null);
        view2131757585 = null;
        view2131757600.setOnClickListener(null);
        view2131757600 = null;
        view2131757601.setOnClickListener(null);
        view2131757601 = null;
        view2131757603.setOnClickListener(null);
        view2131757603 = null;
    }
}
