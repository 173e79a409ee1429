/*
 * Butter Knife binding for SmartApprovalDialog: finds the close icon and the list in the dialog's
 * decor view, wires the icon to onViewClicked, and unbind removes both the fields and the click
 * listener.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SmartApprovalDialog_ViewBinding implements Unbinder {
    private SmartApprovalDialog target;

    private View viewIvClose;

    @UiThread
    public SmartApprovalDialog_ViewBinding(SmartApprovalDialog target) {
        // Decor view as root means the dialog's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartApprovalDialog_ViewBinding(final SmartApprovalDialog target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first because the same view also gets the click listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept so unbind can remove the listener later.
        viewIvClose = view;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartApprovalDialog target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.recycleView = null;

        // Removing the listener stops the icon from calling into the dialog after unbinding.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
