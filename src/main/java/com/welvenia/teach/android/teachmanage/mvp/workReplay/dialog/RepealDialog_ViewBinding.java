/*
 * Connects RepealDialog to its views for ButterKnife: the two-argument constructor finds the
 * label, arrow button and text field and stores them in the dialog's fields, then routes clicks on
 * the cancel and submit buttons to onViewClicked. ButterKnife.bind(dialog, view) reaches that
 * constructor, and unbind clears the three fields, removes both listeners and drops the button
 * references.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RepealDialog_ViewBinding implements Unbinder {
    private RepealDialog target;

    private View viewBtnCancel;
    private View viewBtnSubmit;

    @UiThread
    public RepealDialog_ViewBinding(RepealDialog target) {
        // With no source view given, lookups run against the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepealDialog_ViewBinding(final RepealDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or of another type, so the layout must
        // contain a TextView, an ImageButton and an EditText with these ids.
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.btn_arrow = Utils.findRequiredViewAsType(source, R.id.btn_arrow, "field 'btn_arrow'", ImageButton.class);
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        viewBtnCancel = view;
        // Cancel and submit share one handler, which branches on the clicked view's id.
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
        RepealDialog target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_reason = null;
        target.btn_arrow = null;
        target.et_reason = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the dialog.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
