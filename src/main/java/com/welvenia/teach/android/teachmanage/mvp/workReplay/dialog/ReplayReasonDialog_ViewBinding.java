/*
 * Binds a ReplayReasonDialog to its layout by putting two text views into the dialog's fields. It
 * also attaches debounced click listeners to three views, and all three forward to the dialog's
 * single onViewClicked, which gets the clicked view to tell them apart. unbind undoes this and may
 * run only once. The three clickable views are kept in fields only so their listeners can be
 * removed later.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ReplayReasonDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here means the bindings were already cleared.
     */
    private ReplayReasonDialog target;

    /**
     * Kept only so unbind can detach its click listener; the same holds for the two fields below.
     */
    private View rlSelectReasonView;
    private View btnCancelView;
    private View btnSubmitView;

    @UiThread
    public ReplayReasonDialog_ViewBinding(ReplayReasonDialog target) {
        // Looks views up under the window's decor view, so the dialog's window and content must
        // already exist when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplayReasonDialog_ViewBinding(final ReplayReasonDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that failure.
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_select_reason, "method 'onViewClicked'");
        rlSelectReasonView = view;
        // A DebouncingOnClickListener ignores clicks that come too soon after one already handled,
        // which keeps a double tap on submit from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplayReasonDialog target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the views are released, so the guard above stops any later
        // call.
        this.target = null;

        target.tv_reason = null;
        target.et_reason = null;

        // Removing the listeners drops the anonymous listeners' references to the dialog.
        rlSelectReasonView.setOnClickListener(null);
        rlSelectReasonView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
