/*
 * Connects AbsentReasonListDialog to its views for ButterKnife: the two-argument constructor looks
 * up the RecyclerView and both buttons in a source view, stores the RecyclerView in the dialog's
 * field and routes both buttons' clicks to onViewClicked. ButterKnife.bind(dialog, view) reaches
 * that constructor, and unbind later clears the field and both listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AbsentReasonListDialog_ViewBinding implements Unbinder {
    private AbsentReasonListDialog target;

    private View viewBtnClose;
    private View viewBtnSubmit;

    @UiThread
    public AbsentReasonListDialog_ViewBinding(AbsentReasonListDialog target) {
        // With no source view given, lookups run against the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbsentReasonListDialog_ViewBinding(final AbsentReasonListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or names another view type, so the
        // layout must hold a RecyclerView with this id.
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        viewBtnClose = view;
        // Both buttons share one handler; onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsentReasonListDialog target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclerview = null;

        // Listeners are removed before the button references are dropped, so the buttons no longer
        // call into the dialog.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
