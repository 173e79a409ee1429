/*
 * Connects PayRegisterListFilterDialog.Builder's bound fields to views inside the given source
 * view, and sends clicks on the pay-time chooser, reset and sure views to the builder's
 * onViewClicked. The constructor looks up each view by id, casts it to the field's type and stores
 * it on the target. It also keeps its own references to the three clickable views so that unbind
 * can detach their listeners. unbind works only once; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * 缴费筛选
 */
public final class PayRegisterListFilterDialog$Builder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so null means the bindings have already been released.
     */
    private PayRegisterListFilterDialog.Builder target;

    /**
     * These views are held here, apart from the target's fields, so their click listeners can
     * still be removed after those fields are nulled.
     */
    private View tvChoosePayTimeView;
    private View tvResetView;
    private View tvSureView;

    @UiThread
    public PayRegisterListFilterDialog$Builder_ViewBinding(final PayRegisterListFilterDialog.Builder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source; the description string names
        // the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.tv_choose_pay_time, "field 'tvChoosePayTime' and method 'onViewClicked'");
        target.tvChoosePayTime = Utils.castView(view, R.id.tv_choose_pay_time, "field 'tvChoosePayTime'", TextView.class);
        tvChoosePayTimeView = view;
        // ButterKnife's debouncing listener filters out rapid repeat taps before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etKeyWord needs only a typed lookup, with no click handler.
        target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llDialog is bound the same way, with no click handler.
        target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayRegisterListFilterDialog.Builder target = this.target;
        // Guards against a second unbind, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChoosePayTime = null;
        target.etKeyWord = null;
        target.tvReset = null;
        target.tvSure = null;
        target.llDialog = null;

        // Detaches each click listener so the views no longer call back into the released builder.
        tvChoosePayTimeView.setOnClickListener(null);
        tvChoosePayTimeView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
